/*
 * Draws a translucent, fully lit copy of the shape a held platform item would take, at the
 * position vanilla placement rules would choose, during block-highlight rendering. Only the first
 * hand holding a platform item counts; if placement there fails, nothing is drawn. drawBox emits
 * six faces for each box of the shape through quad, which maps the whole placement sprite onto
 * each face.
 */
package dallelin.platforms.client.misc;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import dallelin.platforms.client.model.Parts;
import dallelin.platforms.common.item.ItemBlockPlatform;

/** Shows where and how a platform item in hand would be placed. */
public final class PlacementOverlay
{
	public static final PlacementOverlay INSTANCE = new PlacementOverlay();

	public void onDrawBlockHighlight(HitResult target, PoseStack poseStack, MultiBufferSource buffers, Camera camera, float partialTicks)
	{
		Minecraft minecraft = Minecraft.getInstance();
		LocalPlayer player = minecraft.player;
		// Nothing is drawn without a player, a level and a block hit.
		if (player == null || minecraft.level == null || target.getType() != HitResult.Type.BLOCK || !(target instanceof BlockHitResult hit)) return;

		for (InteractionHand hand : InteractionHand.values())
		{
			ItemStack stack = player.getItemInHand(hand);
			if (!(stack.getItem() instanceof ItemBlockPlatform item)) continue;

			// The same rules as placing: the clicked block if replaceable, else the one beside it.
			BlockPlaceContext context = new BlockPlaceContext(player, hand, stack, hit);
			// canPlace is checked first, so getStateForPlacement is only asked about a spot that
			// can take a block.
			BlockState state = context.canPlace() ? item.getBlock().getStateForPlacement(context) : null;
			// Returning here means the off hand is not tried once the main hand holds a platform
			// item.
			if (state == null) return;

			// getClickedPos already points to the neighbour when the clicked block is not
			// replaceable.
			BlockPos pos = context.getClickedPos();

			TextureAtlasSprite sprite = minecraft.getTextureAtlas(TextureAtlas.LOCATION_BLOCKS).apply(ResourceLocation.parse(Parts.getPlacementTexture()));
			VertexConsumer consumer = buffers.getBuffer(RenderType.translucent());
			Vec3 view = camera.getPosition();
			poseStack.pushPose();
			// Vertices are placed relative to the camera, since the shape's boxes use block-local
			// coordinates.
			poseStack.translate(pos.getX() - view.x, pos.getY() - view.y, pos.getZ() - view.z);
			// A shape made of several boxes draws one box per AABB, so overlapping boxes show
			// their inner faces as well.
			for (AABB box : state.getShape(minecraft.level, pos).toAabbs()) drawBox(consumer, poseStack.last(), box, sprite);
			poseStack.popPose();
			return;
		}
	}

	private static void drawBox(VertexConsumer consumer, PoseStack.Pose pose, AABB box, TextureAtlasSprite sprite)
	{
		float x0 = (float) box.minX, y0 = (float) box.minY, z0 = (float) box.minZ, x1 = (float) box.maxX, y1 = (float) box.maxY, z1 = (float) box.maxZ;
		// Each face lists its four corners in turn with an outward normal, top (+y), bottom, north
		// (-z), south, west (-x), east.
		quad(consumer, pose, sprite, 0, 1, 0, x0, y1, z0, x0, y1, z1, x1, y1, z1, x1, y1, z0);
		quad(consumer, pose, sprite, 0, -1, 0, x0, y0, z0, x1, y0, z0, x1, y0, z1, x0, y0, z1);
		quad(consumer, pose, sprite, 0, 0, -1, x0, y0, z0, x0, y1, z0, x1, y1, z0, x1, y0, z0);
		quad(consumer, pose, sprite, 0, 0, 1, x0, y0, z1, x1, y0, z1, x1, y1, z1, x0, y1, z1);
		quad(consumer, pose, sprite, -1, 0, 0, x0, y0, z0, x0, y0, z1, x0, y1, z1, x0, y1, z0);
		quad(consumer, pose, sprite, 1, 0, 0, x1, y0, z0, x1, y1, z0, x1, y1, z1, x1, y0, z1);
	}

	private static void quad(VertexConsumer consumer, PoseStack.Pose pose, TextureAtlasSprite sprite, float nx, float ny, float nz, float... xyz)
	{
		// Vertices 0 to 3 take the sprite corners (u0,v0), (u0,v1), (u1,v1), (u1,v0), so the
		// corner order of each face sets the texture's orientation.
		float[] u = { sprite.getU0(), sprite.getU0(), sprite.getU1(), sprite.getU1() }, v = { sprite.getV0(), sprite.getV1(), sprite.getV1(), sprite.getV0() };
		for (int i = 0; i < 4; i++)
			consumer.addVertex(pose, xyz[i * 3], xyz[i * 3 + 1], xyz[i * 3 + 2]).setColor(1F, 1F, 1F, 0.5F).setUv(u[i], v[i]).setLight(LightTexture.FULL_BRIGHT).setNormal(pose, nx, ny, nz);
	}
}
