// Stand-in for FML's Java mod container.
package net.neoforged.fml.javafmlmod;

import net.neoforged.bus.api.*;
import net.neoforged.fml.*;

public class FMLModContainer extends ModContainer {
	private IEventBus eventBus;
	public FMLModContainer(String modId, IEventBus eventBus) { super(modId); this.eventBus = eventBus; }
}
