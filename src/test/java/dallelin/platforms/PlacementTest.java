/*
 * Places platform blocks in a fresh world and checks the values their tiles hold. One test places
 * a textured flat from its item, then follows the textures to the client copy and into the dropped
 * stack. The other test changes the blocks around a ramp and a floor and reads each tile's support
 * value after every change. world() is the shared setup, and POS is the block directly above
 * GROUND, at (1, 1, 1).
 */
package dallelin.platforms;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.core.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.neoforged.fml.host.Host;
import org.junit.jupiter.api.Test;

import dallelin.platforms.common.block.BlockPlatformBase;
import dallelin.platforms.common.component.TextureDual;
import dallelin.platforms.common.item.ItemBlockPlatform;
import dallelin.platforms.common.misc.EnumPlatformType;
import dallelin.platforms.common.tileentity.*;

class PlacementTest
{
	private static final BlockPos GROUND = new BlockPos(1, 0, 1), POS = GROUND.above();

	private static Host world()
	{
		Host host = Host.get();
		host.newWorld();
		return host;
	}

	// A textured flat placed from its item keeps its textures in the tile (both sides) and drops them again.
	@Test
	void placeTexturedFlat()
	{
		Host host = world();
		host.level.setBlock(GROUND, Blocks.STONE.defaultBlockState(), 3);
		// Holding two copies leaves one in hand after placing, and that copy is compared with the
		// drop below.
		host.player.setItemInHand(InteractionHand.MAIN_HAND, ItemBlockPlatform.createStack(EnumPlatformType.FLAT, new ItemStack(Items.OAK_PLANKS), new ItemStack(Items.STONE)).copyWithCount(2));
		host.useItemOn(InteractionHand.MAIN_HAND, GROUND, Direction.UP);
		TextureDual textures = new TextureDual(new ItemStack(Items.OAK_PLANKS), new ItemStack(Items.STONE));
		// The item is used on the stone's top face, so the flat lands on POS.
		assertSame(Roster.Blocks.FLAT.get(), host.level.getBlockState(POS).getBlock());
		assertEquals(textures, ((TileEntityPlatformBase) host.level.getBlockEntity(POS)).getTextures());
		assertEquals(textures, ((TileEntityPlatformBase) host.clientLevel.getBlockEntity(POS)).getTextures());
		assertTrue(host.level.destroyBlock(POS, true));
		// The box spans -8 to 8 on each axis around the origin, which covers POS. Exactly one
		// entity means the flat drops a single stack.
		List<ItemStack> drops = host.level.getEntitiesOfClass(ItemEntity.class, new AABB(-8, -8, -8, 8, 8, 8)).stream().map(ItemEntity::getItem).toList();
		assertEquals(1, drops.size());
		// The comparison covers the item and its components, textures included, but not the count.
		assertTrue(ItemStack.isSameItemSameComponents(host.player.getMainHandItem(), drops.get(0)));
	}

	// Ramps gain 3 against a solid block ahead; floors over air, a fence and a full block store 2, 1, 0.
	@Test
	void supportRules()
	{
		Host host = world();
		host.level.setBlock(GROUND, Blocks.STONE.defaultBlockState(), 3);
		// The ramp faces north with only stone below it, and its support starts at 0.
		host.level.setBlock(POS, Roster.Blocks.RAMP.get().defaultBlockState().setValue(BlockPlatformBase.FACING, Direction.NORTH), 3);
		TileEntityPlatformIncline ramp = (TileEntityPlatformIncline) host.level.getBlockEntity(POS);
		assertEquals(0, ramp.getSupport());
		// The same tile object now reports 3, so support follows neighbour changes without
		// fetching the tile again.
		host.level.setBlock(POS.relative(Direction.NORTH), Blocks.STONE.defaultBlockState(), 3);
		assertEquals(3, ramp.getSupport());
		// The floor is placed away from the ramp with air below it, then the block beneath is
		// swapped twice.
		BlockPos floor = new BlockPos(5, 2, 5);
		host.level.setBlock(floor, Roster.Blocks.FLOOR.get().defaultBlockState(), 3);
		TileEntityPlatformFloor tile = (TileEntityPlatformFloor) host.level.getBlockEntity(floor);
		assertEquals(2, tile.getSupport());
		host.level.setBlock(floor.below(), Blocks.OAK_FENCE.defaultBlockState(), 3);
		assertEquals(1, tile.getSupport());
		host.level.setBlock(floor.below(), Blocks.STONE.defaultBlockState(), 3);
		assertEquals(0, tile.getSupport());
	}
}
