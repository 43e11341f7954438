package dallelin.core.client.gui;

import org.joml.Quaternionf;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.item.ItemStack;

/** Draws an EntityGuiItem preview standing at x, y (its feet), scaled and turned. */
public final class RenderGuiItem
{
	// With spin the preview also turns about its upright axis, once every 3.6 seconds.
	public static void render(EntityGuiItem entity, GuiGraphics gfx, boolean spin, float angleX, float angleY, float angleZ,
			int x, int y, float z, float scaleX, float scaleY, float scaleZ)
	{
		ItemStack stack = entity.getItem();
		if (stack.isEmpty()) return;

		float turn = spin ? System.currentTimeMillis() % 3600L / 10F : 0F;
		PoseStack pose = gfx.pose();
		pose.pushPose();
		pose.translate(x, y, z);
		pose.scale(scaleX, scaleY, scaleZ);
		pose.mulPose(new Quaternionf().rotationXYZ((float) Math.toRadians(angleX), (float) Math.toRadians(angleY + turn), (float) Math.toRadians(angleZ)));
		gfx.renderItem(stack, 0, 0);
		pose.popPose();
	}
}
