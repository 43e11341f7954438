/*
 * Checks client rendering. parts() syncs the block to the client and bakes the platform model
 * through the host. It then turns each quad for the client's state and tile model data into a
 * "part turn texture" string, with the "platforms:block/" prefix removed. Tests place a family
 * with a subtype and facing, set textures, a rail, a covering or a torch, and compare the exact
 * quad list. Other tests read block and item tint colours, and capture the vertices of the
 * placement outline drawn during a block highlight event.
 */
package dallelin.platforms;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.host.Host;
import net.neoforged.neoforge.client.event.RenderHighlightEvent;
import net.neoforged.neoforge.common.NeoForge;

import dallelin.core.common.setup.RosterObject;
import dallelin.platforms.client.model.ModelPlatform;
import dallelin.platforms.common.block.BlockPlatformBase;
import dallelin.platforms.common.item.ItemBlockPlatform;
import dallelin.platforms.common.misc.*;
import dallelin.platforms.common.tileentity.*;

class RenderTest
{
	private Host host;
	private final BlockPos pos = new BlockPos(0, 1, 0);

	private TileEntityPlatformBase place(RosterObject<BlockPlatformBase> block, EnumSubType sub, Direction facing)
	{
		// Stone goes below pos before each placement, so the platform always has ground under it.
		host.level.setBlock(pos.below(), Blocks.STONE.defaultBlockState(), 3);
		// The subtype is applied to the default state first, then the facing.
		host.level.setBlock(pos, BlockPlatformBase.getStateWithPlatformSubType(block.get().defaultBlockState(), sub).setValue(BlockPlatformBase.FACING, facing), 3);
		return (TileEntityPlatformBase) host.level.getBlockEntity(pos);
	}

	// Part, turn and texture of each quad the baked model gives for the client's copy of the block.
	private List<String> parts()
	{
		BlockState state = host.level.getBlockState(pos);
		// The update must be sent before the client tile is read, or the quads would show older
		// textures.
		host.level.sendBlockUpdated(pos, state, state, 3);
		BakedModel model = host.bakeModel(ResourceLocation.parse("platforms:block/platform"));
		// The platform model id resolves to the single ModelPlatform instance.
		assertSame(ModelPlatform.INSTANCE, model);
		TileEntityPlatformBase tile = (TileEntityPlatformBase) host.clientLevel.getBlockEntity(pos);
		// The quads are requested with no side and no render type, and a fixed seed keeps the
		// result repeatable.
		return model.getQuads(host.clientLevel.getBlockState(pos), null, RandomSource.create(0), tile.getModelData(), null).stream().map(q -> q.toString().replaceFirst("platforms:block/", "")).toList();
	}

	@Test
	void texturedFlatPartsThroughLoader()
	{
		host = Host.get(); host.newWorld();
		// Facing EAST gives every quad the turn X0_Y90, and MIDDLE_NW gives the corner variants of
		// the middle parts.
		TileEntityPlatformBase tile = place(Roster.Blocks.FLAT, EnumSubType.MIDDLE_NW, Direction.EAST);
		tile.setTextureInfo(ItemBlockPlatform.createStack(EnumPlatformType.FLAT, new ItemStack(Items.STONE), new ItemStack(Items.GLOWSTONE)));
		tile.setCoveringTexture(new ItemStack(Items.SNOW_BLOCK));
		tile.setCovering(EnumCovering.A2);
		// Base, sides and strip use the base texture, stone. The top and bottom middle corners use
		// the over texture, glowstone. Covering A2 with a snow block adds the lvl2 covering quad.
		assertEquals(List.of("flat/base_corner X0_Y90 texture=minecraft:block/stone", "flat/middle_corner_bottom_north X0_Y90 texture=minecraft:block/glowstone",
				"flat/middle_corner_top_west X0_Y90 texture=minecraft:block/glowstone", "flat/middle_corner_sides X0_Y90 texture=minecraft:block/stone",
				"flat/middle_corner_strip X0_Y90 texture=minecraft:block/stone", "flat/covering/lvl2_middle X0_Y90 texture=minecraft:block/snow_block"), parts());
	}

	// Tints come from the textures: the tile's for the block (anew when they change), the textures component's for the item.
	@Test
	void tintsFromTextures()
	{
		host = Host.get(); host.newWorld();
		ItemStack stack = ItemBlockPlatform.createStack(EnumPlatformType.FLAT, new ItemStack(Blocks.GRASS_BLOCK), new ItemStack(Items.STONE));
		TileEntityPlatformBase tile = place(Roster.Blocks.FLAT, EnumSubType.MIDDLE, Direction.NORTH);
		Minecraft mc = Minecraft.getInstance();
		BlockState state = host.clientLevel.getBlockState(pos);
		tile.setTextureInfo(ItemBlockPlatform.createStack(EnumPlatformType.FLAT, new ItemStack(Items.STONE), new ItemStack(Items.STONE)));
		mc.getBlockColors().getColor(state, host.clientLevel, pos, 0); // the client caches the stone tint until new textures arrive
		tile.setTextureInfo(stack);
		// Layer 0 follows the base texture, a grass block, and layer 1 the over texture, stone,
		// which stays at 0xFFFFFFFF. The result must match after the textures change.
		assertEquals(List.of(0xFF91BD59, 0xFFFFFFFF), List.of(mc.getBlockColors().getColor(state, host.clientLevel, pos, 0), mc.getBlockColors().getColor(state, host.clientLevel, pos, 1)));
		// The item colours come from the stack's textures component and give the same pair.
		assertEquals(List.of(0xFF91BD59, 0xFFFFFFFF), List.of(mc.getItemColors().getColor(stack, 0), mc.getItemColors().getColor(stack, 1)));
	}

	@Test
	void otherFamiliesParts()
	{
		host = Host.get(); host.newWorld();
		// No textures are set, so every part, including the rail's bar and support, falls back to
		// oak_planks.
		place(Roster.Blocks.RAMP, EnumSubType.MIDDLE, Direction.NORTH).setRailItem(new ItemStack(Roster.Items.RAIL.get()));
		assertEquals(List.of("ramp/middle X0_Y0 texture=minecraft:block/oak_planks", "ramp/base_normal X0_Y0 texture=minecraft:block/oak_planks",
				"ramp/support_normal_legs X0_Y0 texture=minecraft:block/oak_planks", "ramp/support_beam_middle X0_Y0 texture=minecraft:block/oak_planks",
				"rail/bar_ramp_middle X0_Y0 texture=minecraft:block/oak_planks", "rail/support_ramp_middle X0_Y0 texture=minecraft:block/oak_planks"), parts());
		((TileEntityPlatformFrame) place(Roster.Blocks.FRAME, EnumSubType.NONE, Direction.NORTH)).setTorch(EnumTorchType.LIGHT);
		assertEquals(List.of("frame/bar X0_Y0 texture=minecraft:block/oak_planks", "frame/support X0_Y0 texture=minecraft:block/oak_planks",
				"frame/brazier_base X0_Y0 texture=platforms:block/brazier", "frame/brazier_fill X0_Y0 texture=platforms:block/light"), parts());
		// A lone EDGE roof with no neighbours gives the peak parts.
		place(Roster.Blocks.SHINGLES, EnumSubType.EDGE, Direction.NORTH);
		assertEquals(List.of("shingles/peak_cap X0_Y0 texture=minecraft:block/oak_planks", "shingles/base_peak X0_Y0 texture=minecraft:block/oak_planks",
				"shingles/support_beam_peak X0_Y0 texture=minecraft:block/oak_planks"), parts());
		// A two-roof slope rising north: the upper roof caps its beam's top end.
		host.level.setBlock(pos.below().relative(Direction.SOUTH), Roster.Blocks.SHINGLES.get().defaultBlockState(), 3);
		// The existing comment describes the two-roof slope. The lower roof sits one block down
		// and to the south.
		place(Roster.Blocks.SHINGLES, EnumSubType.MIDDLE, Direction.NORTH);
		assertTrue(parts().contains("shingles/support_beam_middle_cap_upper X0_Y0 texture=minecraft:block/oak_planks"));
	}

	@Test
	void overlayTargetsPlacementOfFlat()
	{
		host = Host.get(); host.newWorld();
		BlockPos stone = new BlockPos(2, 0, 0);
		host.level.setBlock(stone, Blocks.STONE.defaultBlockState(), 3);
		List<Vec3> vertices = new java.util.ArrayList<>();
		VertexConsumer consumer = new VertexConsumer()
		{
			public VertexConsumer addVertex(float x, float y, float z) { vertices.add(new Vec3(x, y, z)); return this; }
			public VertexConsumer setColor(int r, int g, int b, int a) { return this; }
		};
		// The hit is at the centre of the stone's top face, with partial tick 0. Every buffer
		// request returns the capturing consumer.
		Runnable aim = () -> NeoForge.EVENT_BUS.post(new RenderHighlightEvent.Block(new Camera(), new BlockHitResult(Vec3.atCenterOf(stone).add(0, 0.5, 0), Direction.UP, stone, false), b -> 0F, new PoseStack(), t -> consumer));
		host.bothPlayers(p -> p.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Roster.Items.FLAT.get())));
		aim.run();
		// The camera stands at the origin: the flat's box drawn in the block above the stone.
		assertFalse(vertices.isEmpty());
		// All vertices lie within x 2..3, y 1..2, z 0..1, which is the block above the stone at
		// (2, 0, 0).
		assertTrue(vertices.stream().allMatch(v -> v.x >= 2 && v.x <= 3 && v.y >= 1 && v.y <= 2 && v.z >= 0 && v.z <= 1), vertices::toString);
		host.bothPlayers(p -> p.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.STONE)));
		vertices.clear();
		aim.run();
		// Holding plain stone draws no placement outline at all.
		assertTrue(vertices.isEmpty());
	}
}
