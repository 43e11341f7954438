/*
 * Covers rails added to platforms and the roof blocks. place() sets a block and returns its tile
 * through BlockPlatformBase.getTile, and addRail() uses a stack on pos from above. edge() reads
 * the "edge_type" string from the tile's update tag, and cap() asks for the item handler at pos.
 * The roof test builds neighbour layouts around pos and reads the edge type after each change. It
 * then starts a new world with a platformer beneath a roof to check capability pass-through.
 */
package dallelin.platforms;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.fml.host.Host;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;

import dallelin.platforms.common.block.BlockPlatformBase;
import dallelin.platforms.common.block.BlockPlatformRoof;
import dallelin.platforms.common.item.ItemBlockPlatform;
import dallelin.platforms.common.misc.EnumPlatformType;
import dallelin.platforms.common.misc.EnumSubType;
import dallelin.platforms.common.tileentity.TileEntityPlatFormer;
import dallelin.platforms.common.tileentity.TileEntityPlatformBase;

class RailRoofTest
{
	private final BlockPos pos = new BlockPos(4, 0, 4);
	private Host host;

	private TileEntityPlatformBase place(BlockPos at, BlockState state)
	{
		host.level.setBlock(at, state, 3);
		return BlockPlatformBase.getTile(host.level, at);
	}

	private void addRail(ItemStack rail)
	{
		host.player.setItemInHand(InteractionHand.MAIN_HAND, rail);
		host.useItemOn(InteractionHand.MAIN_HAND, pos, Direction.UP);
	}

	private String edge()
	{
		// The edge type is read from the update tag, using the level's registry access, rather
		// than through a getter.
		return BlockPlatformBase.getTile(host.level, pos).getUpdateTag(host.level.registryAccess()).getString("edge_type");
	}

	private IItemHandler cap(Direction face)
	{
		return host.level.getCapability(Capabilities.ItemHandler.BLOCK, pos, face);
	}

	// A rail item used on a flat: one is stored as its rail, the box grows, the client learns it, both drop.
	@Test
	void railOnFlat()
	{
		host = Host.get();
		host.newWorld();
		TileEntityPlatformBase tile = place(pos, Roster.Blocks.FLAT.get().defaultBlockState());
		BlockState state = host.level.getBlockState(pos);
		// The collision top is recorded before the rail is added. The same state object is reused
		// below, so a taller box comes from the tile data, not from the state.
		double top = state.getCollisionShape(host.level, pos).bounds().maxY;
		// The rail has a stone base and an empty over texture, and two copies leave one behind
		// after use.
		ItemStack rails = ItemBlockPlatform.createStack(EnumPlatformType.RAIL, new ItemStack(Items.STONE), ItemStack.EMPTY).copyWithCount(2);
		addRail(rails);
		assertEquals(EnumPlatformType.RAIL, tile.getRailType());
		assertEquals(1, rails.getCount());
		assertTrue(state.getCollisionShape(host.level, pos).bounds().maxY > top);
		assertTrue(BlockPlatformBase.getTile(host.clientLevel, pos).hasRail());
		// The flat item drops first and the rail second, and the list order is checked.
		assertEquals(List.of(Roster.Items.FLAT.get(), Roster.Items.RAIL.get()), Block.getDrops(state, host.level, pos, tile).stream().map(ItemStack::getItem).toList());
	}

	// Peak edge types from four, three, two opposite and two corner edge neighbours; a railed roof passes UP/DOWN to the block below.
	@Test
	void roofEdgesAndPassThrough()
	{
		host = Host.get();
		host.newWorld();
		BlockState edge = Roster.Blocks.SHINGLES.get().defaultBlockState().setValue(BlockPlatformRoof.SUBTYPE, EnumSubType.EDGE);
		// The four cardinal neighbours are all roof edges, and pos is placed last among them.
		for (Direction d : new Direction[] { Direction.NORTH, Direction.SOUTH, Direction.EAST, Direction.WEST }) place(pos.relative(d), edge);
		place(pos, edge);
		// Four neighbours give "x". Dropping west leaves three, which gives "t". Dropping east
		// leaves the opposite pair north and south, which gives "middle". Restoring east and
		// dropping south leaves the corner pair north and east, which gives "l".
		assertEquals("x", edge());
		host.level.removeBlock(pos.relative(Direction.WEST), false);
		assertEquals("t", edge());
		host.level.removeBlock(pos.relative(Direction.EAST), false);
		assertEquals("middle", edge());
		place(pos.relative(Direction.EAST), edge);
		host.level.removeBlock(pos.relative(Direction.SOUTH), false);
		assertEquals("l", edge());

		// A new world clears the edge layout before the pass-through check.
		host.newWorld();
		host.level.setBlock(pos.below(), Roster.Blocks.PLATFORMER.get().defaultBlockState(), 3);
		place(pos, Roster.Blocks.SHINGLES.get().defaultBlockState());
		// Without a rail, the roof gives no handler from above.
		assertNull(cap(Direction.UP));
		// A RISE stack serves as the rail here.
		addRail(ItemBlockPlatform.createStack(EnumPlatformType.RISE, new ItemStack(Items.STONE), ItemStack.EMPTY));
		// Adding the rail must invalidate the cached capabilities at pos.
		assertTrue(host.level.invalidatedCapabilities.contains(pos));
		// Side faces stay without a handler, and only UP passes through.
		assertNull(cap(Direction.NORTH));
		// The insert into slot 2 from above reaches the platformer below, and the stone shows up
		// in that platformer's slot 6.
		assertTrue(cap(Direction.UP).insertItem(2, new ItemStack(Items.STONE), false).isEmpty());
		assertEquals(Items.STONE, ((TileEntityPlatFormer) host.level.getBlockEntity(pos.below())).getInventory().getItem(6).getItem());
	}
}
