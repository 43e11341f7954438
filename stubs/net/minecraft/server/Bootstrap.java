// Stand-in for Minecraft's Bootstrap.
package net.minecraft.server;

import java.util.stream.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.neoforged.neoforge.capabilities.*;

public class Bootstrap {
	/**
	 * Only touches four fields so their classes' static setup runs.
	 */
	public static void bootStrap() { Stream.of(Blocks.AIR, Items.AIR, CreativeModeTabs.TOOLS_AND_UTILITIES, Capabilities.ItemHandler.BLOCK).forEach(java.util.Objects::requireNonNull); }
}
