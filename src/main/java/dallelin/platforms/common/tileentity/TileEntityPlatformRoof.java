/*
 * Block entity for roof platform blocks: it keeps a support level clamped to 0–5 and an edge-type
 * string, and saves both to NBT. When its block state changes, it notifies the blocks diagonally
 * up-and-forward and down-and-behind along the new facing, and along preRotateFacing if that
 * differs, then clears that field. updateEdgeType works out the edge-type string from the
 * neighbouring roof blocks. For EDGE style it also picks the facing to use. For other styles it
 * builds an "upper"/"lower" string from the blocks above and below. The private helpers read
 * neighbour states and need level to be non-null.
 */
package dallelin.platforms.common.tileentity;

import com.google.common.base.Strings;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.Mth;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

import dallelin.platforms.Roster;
import dallelin.platforms.common.block.BlockPlatformBase;
import dallelin.platforms.common.block.BlockPlatformRoof;
import dallelin.platforms.common.misc.EnumSubType.EnumStyle;

public class TileEntityPlatformRoof extends TileEntityPlatformBase
{
	/**
	 * Written only through setSupport, which clamps it, so the stored byte stays within 0–5.
	 */
	private byte support = 0;
	/**
	 * Null means no edge type; an empty string can also be assigned by the non-edge branch of
	 * updateEdgeType.
	 */
	private String edgeType = null;
	/**
	 * This class only reads this field and resets it to null in setBlockState, so a value holds
	 * for a single state change.
	 */
	public Direction preRotateFacing;

	public TileEntityPlatformRoof(BlockPos pos, BlockState state)
	{
		super(Roster.Tiles.ROOF.get(), pos, state);
	}

	@Override
	protected void buildNBT(CompoundTag nbtTag)
	{
		super.buildNBT(nbtTag);
		nbtTag.putByte("support", this.support);
		// Null or empty edge types are not written, so an empty string reloads as null.
		if (!Strings.isNullOrEmpty(this.edgeType)) nbtTag.putString("edge_type", this.edgeType);
	}

	@Override
	protected void processNBT(CompoundTag nbtTag)
	{
		super.processNBT(nbtTag);
		this.support = nbtTag.getByte("support");
		// Checking for the key first makes a missing tag restore null instead of an empty string.
		this.edgeType = nbtTag.contains("edge_type") ? nbtTag.getString("edge_type") : null;
	}

	public byte getSupport()
	{
		return this.support;
	}

	public void setSupport(int support)
	{
		// For example, setSupport(9) stores 5 and setSupport(-2) stores 0.
		this.support = (byte) Mth.clamp(support, 0, 5);
	}

	@Override
	public void setBlockState(BlockState state)
	{
		super.setBlockState(state); // Change state to new block

		// The new state is applied even without a level; only the neighbour updates are skipped.
		if (this.level == null) return; // Null check

		Block block = state.getBlock();

		if (!(block instanceof BlockPlatformBase)) return; // Proper type check

		Direction direction = state.getValue(BlockPlatformBase.FACING); // Fetch rotation
		// Facing NORTH at (0,64,0), this notifies (0,65,-1) and (0,63,1), the cells a sloped roof
		// meets above and below.
		this.level.neighborChanged(worldPosition.above().relative(direction), block, this.worldPosition); // Update neighbors
		this.level.neighborChanged(worldPosition.below().relative(direction.getOpposite()), block, this.worldPosition);

		// Blocks that touched the old orientation also get an update, so they can drop a
		// connection that no longer exists.
		if (this.preRotateFacing != null && direction != this.preRotateFacing) // Update neighbors on previous rotation
		{
			this.level.neighborChanged(worldPosition.above().relative(this.preRotateFacing), block, this.worldPosition);
			this.level.neighborChanged(worldPosition.below().relative(this.preRotateFacing.getOpposite()), block, this.worldPosition);
		}

		// Clearing it stops a stale facing from causing extra updates on later state changes.
		this.preRotateFacing = null; // Clear previous rotation
	}

	/**
	 * Returns the chosen facing for EDGE style, and null for other styles or when there is no
	 * level.
	 */
	public Direction updateEdgeType(EnumStyle style, Direction facing)
	{
		if (this.level == null) return null;

		if (style == EnumStyle.EDGE)
		{
			Direction direction = null;
			boolean north = isRoofEdge(Direction.NORTH),
					south = isRoofEdge(Direction.SOUTH),
					east = isRoofEdge(Direction.EAST),
					west = isRoofEdge(Direction.WEST);
			int connections = (north?1:0)+(south?1:0)+(east?1:0)+(west?1:0);

			switch (connections)
			{
				case 4: // All sides are edges
					this.edgeType = "x";
					direction = Direction.NORTH;
					break;
				case 3: // One side isn't an edge
					this.edgeType = "t";
					// The missing side picks the facing: no south gives NORTH, no west gives EAST,
					// no north gives SOUTH, and no east gives WEST.
					direction = !south ? Direction.NORTH : !west ? Direction.EAST : !north ? Direction.SOUTH : Direction.WEST;
					break;
				case 2: // Middle or Corner
					if (north && south || east && west) // Opposite
					{
						this.edgeType = "middle";
						// A north–south line faces EAST; an east–west line faces NORTH.
						direction = north ? Direction.EAST : Direction.NORTH;
					}
					else // Corner
					{
						this.edgeType = "l";
						// North+east gives NORTH, east+south gives EAST, south+west gives SOUTH,
						// and north+west gives WEST.
						direction = (north && east) ? Direction.NORTH : (east) ? Direction.EAST : (south) ? Direction.SOUTH : Direction.WEST;
					}
					break;
				case 0:
				case 1:
				{
					// Sides, End, Middle or Cap, based on the roofs below
					BlockPos downPos = worldPosition.below();
					// The lookups check the layer below with opposite set, so each neighbour's
					// facing is compared against the reversed direction.
					EnumStyle cN = isConnectedRoof(downPos, Direction.NORTH, true),
							cS = isConnectedRoof(downPos, Direction.SOUTH, true),
							cE = isConnectedRoof(downPos, Direction.EAST, true),
							cW = isConnectedRoof(downPos, Direction.WEST, true);
					// "left"/"right" need a LEFT roof on one side below and a RIGHT roof on the
					// opposite side; ns/ew need MIDDLE roofs on both sides of one axis.
					boolean left = cN == EnumStyle.LEFT && cS == EnumStyle.RIGHT || cE == EnumStyle.LEFT && cW == EnumStyle.RIGHT,
							right = cN == EnumStyle.RIGHT && cS == EnumStyle.LEFT || cE == EnumStyle.RIGHT && cW == EnumStyle.LEFT,
							ns = cN == EnumStyle.MIDDLE && cS == EnumStyle.MIDDLE,
							ew = cE == EnumStyle.MIDDLE && cW == EnumStyle.MIDDLE;

					if (left || right) // Double-Side
					{
						this.edgeType = "sides";
						direction = cS == EnumStyle.LEFT ? Direction.NORTH : cW == EnumStyle.LEFT ? Direction.EAST : cN == EnumStyle.LEFT ? Direction.SOUTH : Direction.WEST;
					}
					else if (!east && !west && !ns && (cN == EnumStyle.MIDDLE || cS == EnumStyle.MIDDLE)) // End
					{
						this.edgeType = "end";
						direction = cN == EnumStyle.MIDDLE ? Direction.EAST : Direction.WEST; // Inverted due to 90° spin
					}
					else if (!north && !south && !ew && (cE == EnumStyle.MIDDLE || cW == EnumStyle.MIDDLE)) // End
					{
						this.edgeType = "end";
						direction = cW == EnumStyle.MIDDLE ? Direction.NORTH : Direction.SOUTH; // Inverted due to 90° spin
					}
					else if (connections == 1) // One neighbor, of any kind
					{
						this.edgeType = "middle";
						// A lone east or west neighbour gives NORTH; a lone north or south
						// neighbour gives EAST.
						direction = !north && !south ? Direction.NORTH : Direction.EAST;
					}
					else // Middle, Both, or Cap
					{
						// Exactly one complete axis gives "middle"; both or neither gives "cap".
						// The facing is EAST only when just the east–west axis is complete.
						this.edgeType = ns != ew ? "middle" : "cap";
						direction = (ns == ew) ? Direction.NORTH : ns ? Direction.NORTH : Direction.EAST;
					}

					// A middle is checked again against same-level roofs to its left and right,
					// which can turn it into a cap or an end.
					if (this.edgeType.equals("middle")) // Might be a mid or both
					{
						boolean conL = isConnectedRoof(this.worldPosition, direction.getClockWise(), false) == EnumStyle.MIDDLE;
						boolean conR = isConnectedRoof(this.worldPosition, direction.getCounterClockWise(), false) == EnumStyle.MIDDLE;

						if (conL && conR)
						{ // Both
							this.edgeType = "cap";
							direction = Direction.NORTH;
						}
						else if (conL || conR)
						{ // End
							this.edgeType = "end";
							// With only the clockwise side connected, the facing is reversed; for
							// example, a NORTH middle with a MIDDLE roof to the east becomes an
							// end facing SOUTH.
							direction = conL ? direction.getOpposite() : direction;
						}
					}
				}
				break;
			}

			return direction;
		}
		else
		{
			// Raw lookups return null for non-roofs, and null never equals style, so an empty cell
			// above also gives "upper".
			this.edgeType = isConnectedRoof(this.worldPosition.above(), facing, false, true) != style ? "upper" : "";

			EnumStyle downStyle = isConnectedRoof(this.worldPosition.below(), facing.getOpposite(), true, true);
			// A null result (no roof behind and below) adds nothing; for example, no roof above
			// and a differently styled roof below gives "upperlower".
			this.edgeType += downStyle != style && downStyle != null ? "lower" : "";
		}

		return null;
	}

	private boolean isRoofEdge(Direction direction)
	{
		// Only the horizontally adjacent block is checked; any non-roof block counts as not an
		// edge.
		BlockState state = this.level.getBlockState(this.worldPosition.relative(direction));

		if (state.getBlock() instanceof BlockPlatformRoof)
			return BlockPlatformBase.getPlatformSubType(state).getStyleType() == EnumStyle.EDGE;

		return false;
	}

	private EnumStyle isConnectedRoof(BlockPos pos, Direction direction, boolean opposite)
	{
		return this.isConnectedRoof(pos, direction, opposite, false);
	}

	/**
	 * Returns how the roof at pos offset by direction connects. INSIDE corners count only when
	 * opposite is set, and OUTSIDE corners only when it is not. With raw set, corners keep their
	 * own style and non-roofs give null. Otherwise corners report MIDDLE and non-roofs report
	 * NONE.
	 */
	private EnumStyle isConnectedRoof(BlockPos pos, Direction direction, boolean opposite, boolean raw)
	{
		BlockState state = this.level.getBlockState(pos.relative(direction));

		if (state.getBlock() instanceof BlockPlatformRoof)
		{
			Direction facing = state.getValue(BlockPlatformRoof.FACING);
			EnumStyle style = BlockPlatformBase.getPlatformSubType(state).getStyleType();

			if (opposite) direction = direction.getOpposite();

			switch (style)
			{
				case INSIDE:
				{
					// For direction NORTH, facing NORTH or WEST matches, because a corner covers
					// its facing and the side clockwise from it.
					return opposite && (facing == direction || facing == direction.getCounterClockWise()) ? raw ? EnumStyle.INSIDE : EnumStyle.MIDDLE : EnumStyle.NONE;
				}
				case OUTSIDE:
				{
					return !opposite && (facing == direction || facing == direction.getCounterClockWise()) ? raw ? EnumStyle.OUTSIDE : EnumStyle.MIDDLE : EnumStyle.NONE;
				}
				case MIDDLE:
				case RIGHT:
				case LEFT:
				{
					return facing == direction ? style : EnumStyle.NONE;
				}
				// Any other roof style falls through to the non-roof result below.
				default: break;
			}
		}

		return raw ? null : EnumStyle.NONE;
	}
}
