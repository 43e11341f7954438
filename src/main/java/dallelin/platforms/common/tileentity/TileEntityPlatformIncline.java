/*
 * Incline (ramp) platform that adds a support level, clamped to 0–5 and saved as the "support"
 * byte through the NBT hooks, so it also reaches the model NBT.
 */
package dallelin.platforms.common.tileentity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.Mth;
import net.minecraft.world.level.block.state.BlockState;

import dallelin.platforms.Roster;

public class TileEntityPlatformIncline extends TileEntityPlatformBase
{
	private byte support = 0;

	public TileEntityPlatformIncline(BlockPos pos, BlockState state)
	{
		super(Roster.Tiles.RAMP.get(), pos, state);
	}

	@Override
	protected void buildNBT(CompoundTag nbtTag)
	{
		super.buildNBT(nbtTag);
		nbtTag.putByte("support", this.support);
	}

	@Override
	protected void processNBT(CompoundTag nbtTag)
	{
		super.processNBT(nbtTag);
		// A missing key reads as 0.
		this.support = nbtTag.getByte("support");
	}

	public byte getSupport()
	{
		return this.support;
	}

	public void setSupport(int support)
	{
		// Example: setSupport(9) stores 5 and setSupport(-3) stores 0.
		this.support = (byte)Mth.clamp(support, 0, 5);
	}
}
