/*
 * Frame platform that adds a torch type to the base materials. The torch is saved as an ordinal
 * byte through the NBT hooks and decides both the extra drops and the light level. Coverings are
 * limited to kinds that render on rails.
 */
package dallelin.platforms.common.tileentity;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RedstoneLampBlock;
import net.minecraft.world.level.block.state.BlockState;

import dallelin.platforms.Roster;
import dallelin.platforms.common.misc.EnumCovering;
import dallelin.platforms.common.misc.EnumTorchType;

public class TileEntityPlatformFrame extends TileEntityPlatformBase
{
	private EnumTorchType torch = EnumTorchType.NONE;

	public TileEntityPlatformFrame(BlockPos pos, BlockState state)
	{
		super(Roster.Tiles.FRAME.get(), pos, state);
	}

	@Override
	protected void buildNBT(CompoundTag nbtTag)
	{
		super.buildNBT(nbtTag);
		// Saved by ordinal, so reordering EnumTorchType changes which torch old data loads as.
		nbtTag.putByte("torch", (byte)torch.ordinal());
	}

	@Override
	protected void processNBT(CompoundTag nbtTag)
	{
		super.processNBT(nbtTag);
		torch = EnumTorchType.byIndex(nbtTag.getByte("torch"));
	}

	@Override
	protected boolean canApplyCovering(EnumCovering covering)
	{
		// Kinds that do not render on rails are refused, so setCoveringTexture returns NONE and
		// stores nothing.
		return covering.renderOnRails() && super.canApplyCovering(covering);
	}

	public EnumTorchType getTorch()
	{
		return this.torch;
	}

	public boolean setTorch(EnumTorchType torch)
	{
		// Null and NONE are rejected with false and no change; clearing goes through removeTorch.
		if (torch != null && torch != EnumTorchType.NONE)
		{
			this.torch = torch;
			this.updateLightValue();
			return true;
		}

		return false;
	}

	public void removeTorch()
	{
		// Upgraded types step back to their base variant, for example GLOWSTONE to LIGHT. Only the
		// fall to NONE refreshes the light.
		switch (torch)
		{
			case GLOWSTONE -> torch = EnumTorchType.LIGHT;
			case LAMP_OFF -> torch = EnumTorchType.REDSTONE_ON;
			case LAMP_ON -> torch = EnumTorchType.REDSTONE_OFF;
			case SOULSTONE -> torch = EnumTorchType.SOUL;
			default ->
			{
				torch = EnumTorchType.NONE;
				this.updateLightValue();
			}
		}
	}

	@Override
	public void addExtraDrops(List<ItemStack> drops)
	{
		super.addExtraDrops(drops);
		if (this.torch != null && this.torch != EnumTorchType.NONE)
		{
			drops.add(this.torch.getItemStack());
			// An upgraded torch drops its own item and also its base item.
			if (this.torch.isUpgrade()) drops.add(this.torch.getBaseItemStack());
		}
	}

	public int getLightValue()
	{
		if (this.torch != null && this.torch != EnumTorchType.NONE)
		{
			switch (this.torch)
			{
				case GLOWSTONE:
				case SOULSTONE:
					return Blocks.GLOWSTONE.defaultBlockState().getLightEmission();
				case LAMP_ON:
					return Blocks.REDSTONE_LAMP.defaultBlockState().setValue(RedstoneLampBlock.LIT, true).getLightEmission();
				case REDSTONE_ON:
					return Blocks.REDSTONE_TORCH.defaultBlockState().getLightEmission();
				case LIGHT:
					return Blocks.TORCH.defaultBlockState().getLightEmission();
				case SOUL:
					return Blocks.SOUL_TORCH.defaultBlockState().getLightEmission();
				// LAMP_OFF, REDSTONE_OFF and any other unlisted type emit no light.
				default:
					break;
			}
		}

		return 0;
	}
}
