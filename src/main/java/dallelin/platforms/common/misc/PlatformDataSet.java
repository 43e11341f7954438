/*
 * Snapshots one platform block as a preset: its type, state, facing and sub-type, plus a fresh
 * item stack built from its tile's two textures. Every value is read once in the constructor and
 * kept in final fields.
 */
package dallelin.platforms.common.misc;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import dallelin.platforms.common.block.BlockPlatformBase;
import dallelin.platforms.common.item.ItemBlockPlatform;
import dallelin.platforms.common.tileentity.TileEntityPlatformBase;

/** One preset for the wrench's edit screen: the first block of a platform type in the range. */
public class PlatformDataSet
{
	private final EnumPlatformType type;
	private final BlockState state;
	private final Direction direction;
	private final EnumSubType subType;
	private final ItemStack stack;

	public PlatformDataSet(EnumPlatformType type, BlockState state, Level world, BlockPos pos, Player player)
	{
		this.type = type;
		this.state = state;
		// A state with no FACING property falls back to NORTH.
		this.direction = state.hasProperty(BlockPlatformBase.FACING) ? state.getValue(BlockPlatformBase.FACING) : Direction.NORTH;
		this.subType = BlockPlatformBase.getPlatformSubType(state);
		// Without a platform tile at the position, the preset holds an empty stack.
		this.stack = world.getBlockEntity(pos) instanceof TileEntityPlatformBase tile ? ItemBlockPlatform.createStack(type, tile.getTextures().base(), tile.getTextures().over()) : ItemStack.EMPTY;
	}

	public EnumPlatformType getType() { return this.type; }
	public BlockState getState() { return this.state; }
	public Direction getDirection() { return this.direction; }
	public EnumSubType getSubType() { return this.subType; }
	public ItemStack getStack() { return this.stack; }
}
