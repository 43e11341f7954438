// Stand-in for Minecraft's Bootstrap (as NeoForge extends it).
package net.minecraft.server;

import java.util.stream.Stream;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.capabilities.Capabilities;

public class Bootstrap {
    public static void bootStrap() { Stream.of(Blocks.AIR, Items.AIR, CreativeModeTabs.BUILDING_BLOCKS, Capabilities.ItemHandler.BLOCK, Capabilities.EnergyStorage.BLOCK, Capabilities.FluidHandler.BLOCK).forEach(java.util.Objects::requireNonNull); }
}
