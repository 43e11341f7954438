/*
 * Railing platform that keeps whether it links to a ramp or a floor, plus an isRail flag. All
 * three are saved as booleans through the NBT hooks, and coverings are limited to kinds that
 * render on rails.
 */
package dallelin.platforms.common.tileentity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.state.BlockState;

import dallelin.platforms.Roster;
import dallelin.platforms.common.misc.EnumCovering;

public class TileEntityPlatformRailing extends TileEntityPlatformBase
{
	private boolean linkedToRamp = false;
	private boolean linkedToFloor = false;
	/**
	 * Has a getter but no setter in this class, so it changes only when NBT is loaded.
	 */
	private boolean isRail = false;

	public TileEntityPlatformRailing(BlockPos pos, BlockState state)
	{
		super(Roster.Tiles.RISE.get(), pos, state);
	}

	@Override
	protected void buildNBT(CompoundTag nbtTag)
	{
		super.buildNBT(nbtTag);
		nbtTag.putBoolean("linkedToRamp", this.linkedToRamp);
		nbtTag.putBoolean("linkedToFloor", this.linkedToFloor);
		nbtTag.putBoolean("isRail", this.isRail);
	}

	@Override
	protected void processNBT(CompoundTag nbtTag)
	{
		super.processNBT(nbtTag);
		this.linkedToRamp = nbtTag.getBoolean("linkedToRamp");
		this.linkedToFloor = nbtTag.getBoolean("linkedToFloor");
		// Missing keys read as false.
		this.isRail = nbtTag.getBoolean("isRail");
	}

	@Override
	protected boolean canApplyCovering(EnumCovering covering)
	{
		// Kinds that do not render on rails are refused, so setCoveringTexture returns NONE and
		// stores nothing.
		return covering.renderOnRails() && super.canApplyCovering(covering);
	}

	public void setLinkedToRamp(boolean linkToRamp)
	{
		this.linkedToRamp = linkToRamp;
	}

	public boolean isLinkedToRamp()
	{
		return this.linkedToRamp;
	}

	public void setLinkedToFloor(boolean linkedToFloor)
	{
		this.linkedToFloor = linkedToFloor;
	}

	public boolean isLinkedToFloor()
	{
		return this.linkedToFloor;
	}

	public boolean isLinked()
	{
		// True when either link flag is set.
		return this.isLinkedToFloor() || this.isLinkedToRamp();
	}

	public boolean isRail()
	{
		return this.isRail;
	}
}
