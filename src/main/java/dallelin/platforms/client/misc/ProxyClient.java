/*
 * Client-side proxy that layers client-only setup on top of the common proxy. It registers the
 * config GUI handler after the common config setup and forwards both rendering init stages to
 * RenderRegistry. It also registers its render, sound and placement-overlay handlers before the
 * common ones, and builds the PlatFormer screen on request.
 */
package dallelin.platforms.client.misc;

import java.io.File;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;

import dallelin.platforms.client.gui.GuiPlatFormer;
import dallelin.platforms.client.render.RenderRegistry;
import dallelin.platforms.common.misc.ProxyCommon;
import dallelin.platforms.common.tileentity.TileEntityPlatFormer;

public class ProxyClient extends ProxyCommon
{
	@Override
	public void setupConfig(File configFolder)
	{
		super.setupConfig(configFolder);
		MinecraftForge.EVENT_BUS.register(ConfigGUIHandler.INSTANCE);
	}

	@Override
	public void renderingPreInt()
	{
		RenderRegistry.renderingPreInt();
	}

	@Override
	public void renderingInt()
	{
		RenderRegistry.renderingInt();
	}

	@Override
	public void registerEventHandlers()
	{
		MinecraftForge.EVENT_BUS.register(new RenderRegistry());
		MinecraftForge.EVENT_BUS.register(new SoundEventHandler());
		MinecraftForge.EVENT_BUS.register(new PlacementOverlay());
		// The client handlers go on the event bus ahead of those the common proxy registers.
		super.registerEventHandlers();
	}

	@Override
	public int getTint(ItemStack paramStack)
	{
		// A null stack, or one where func_190926_b is true, gives -1; any other stack gets its
		// color from the item colors for tint index 1.
		return (paramStack != null && !paramStack.func_190926_b()) ? Minecraft.func_71410_x().getItemColors().func_186728_a(paramStack, 1) : -1;
	}

	@Override
	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
	{
		BlockPos pos = new BlockPos(x, y, z);
		TileEntity tile = world.func_175625_s(pos);
		// Only ID 0 maps to a screen, built from the player's field_71071_by and the tile cast to
		// TileEntityPlatFormer; every other ID returns null.
		if (ID == 0) return new GuiPlatFormer(player.field_71071_by, (TileEntityPlatFormer) tile);
		return null;
	}
}
