// Stand-in for NeoForge's IItemHandlerModifiable.
package net.neoforged.neoforge.items;

import net.minecraft.world.item.*;

public interface IItemHandlerModifiable extends IItemHandler { }
