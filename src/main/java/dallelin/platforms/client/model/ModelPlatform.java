/*
 * Baked model for platform blocks and items that builds its geometry from named part models chosen
 * from the block state and render data. In the world it reads RenderData from ModelData; for
 * items, the override resolver creates an instance holding a state and data derived from the
 * stack, which take precedence over the call's arguments. getPartNames turns platform type, style
 * and the NBT for covering, support, torch, edge and rail into part paths, getTexture picks each
 * part's texture, and buildModels turns both into part models through CacheBuilder.
 */
package dallelin.platforms.client.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.ItemOverrides;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.client.model.data.ModelData;

import dallelin.core.client.model.IPartData;
import dallelin.core.client.model.data.RenderData;
import dallelin.platforms.Roster;
import dallelin.platforms.common.block.BlockPlatformBase;
import dallelin.platforms.common.component.TextureDual;
import dallelin.platforms.common.item.ItemBlockPlatform;
import dallelin.platforms.common.misc.EnumCovering;
import dallelin.platforms.common.misc.EnumPlatformType;
import dallelin.platforms.common.misc.EnumSubType;
import dallelin.platforms.common.misc.EnumSubType.EnumStyle;
import dallelin.platforms.common.misc.EnumTorchType;

/** The baked platform model: picks the part models a state and its tile data need. */
public final class ModelPlatform implements BakedModel
{
	/**
	 * The shared instance holds no item state or data, so it renders only from the arguments it is
	 * given.
	 */
	public static final ModelPlatform INSTANCE = new ModelPlatform(null, null);

	/**
	 * Duplicate part names keep the first entry instead of throwing.
	 */
	private static final Map<String, IPartData> PARTS = Parts.MODELS.stream().collect(Collectors.toMap(IPartData::getName, part -> part, (a, b) -> a));

	private static final ItemOverrides OVERRIDES = new ItemOverrides()
	{
		@Override
		public BakedModel resolve(BakedModel model, ItemStack stack, @Nullable ClientLevel level, @Nullable LivingEntity entity, int seed)
		{
			if (!(stack.getItem() instanceof ItemBlockPlatform item)) return model;
			BlockState state = item.getBlock().defaultBlockState();
			EnumSubType subType = ItemBlockPlatform.getSubType(stack);
			// The stack's sub-type, when present, replaces the one in the block's default state.
			if (subType != null) state = BlockPlatformBase.getStateWithPlatformSubType(state, subType);
			TextureDual textures = stack.getOrDefault(Roster.Components.TEXTURE_DATA.get(), TextureDual.EMPTY);
			// Items get an empty tag, so getPartNames reads no covering and no rail, and support
			// 0, which means legs.
			RenderData.Builder data = RenderData.builder().with(ModelProperties.NBT, new CompoundTag());
			// Without a texture component TEXTURE_BASE stays unset, and getTexture falls back to
			// each part's default.
			if (!textures.isEmpty()) data.with(ModelProperties.TEXTURE_BASE, textures);
			return new ModelPlatform(state, data.build());
		}
	};

	private final BlockState itemState;
	private final RenderData itemData;

	private ModelPlatform(BlockState itemState, RenderData itemData)
	{
		this.itemState = itemState;
		this.itemData = itemData;
	}

	@Override
	public List<BakedQuad> getQuads(@Nullable BlockState state, @Nullable Direction side, RandomSource rand)
	{ return this.getQuads(state, side, rand, ModelData.EMPTY, null); }

	@Override
	public List<BakedQuad> getQuads(@Nullable BlockState stateIn, @Nullable Direction side, RandomSource rand, ModelData extraData, @Nullable RenderType renderType)
	{
		BlockState state = this.itemState != null ? this.itemState : stateIn;
		RenderData data = this.itemData != null ? this.itemData : extraData.get(ModelProperties.RENDER_DATA);
		// Returns no quads when there is no state or data, or the block is not a platform.
		if (state == null || data == null || !(state.getBlock() instanceof BlockPlatformBase)) return List.of();

		List<BakedQuad> quads = new ArrayList<>();
		// buildModels is handed to CacheBuilder as a supplier, together with the state, data and
		// render type; each returned part then adds its quads for the requested side.
		for (BakedModel model : CacheBuilder.INSTANCE.getOrBuildModelList(state, data, renderType, () -> buildModels(state, data)))
			quads.addAll(model.getQuads(state, side, rand));
		return quads;
	}

	private static List<BakedModel> buildModels(BlockState state, RenderData data)
	{
		// Blocks without a FACING property render facing north.
		Direction facing = state.hasProperty(BlockPlatformBase.FACING) ? state.getValue(BlockPlatformBase.FACING) : Direction.NORTH;
		CompoundTag nbt = data.get(ModelProperties.NBT);
		List<BakedModel> models = new ArrayList<>();
		for (String part : getPartNames(state, data))
		{
			String texture = getTexture(part, nbt, data);
			BakedModel model = CacheBuilder.get(part, texture, facing, texture);
			// Parts that CacheBuilder returns no model for are skipped.
			if (model != null) models.add(model);
		}
		return models;
	}

	public static List<String> getPartNames(BlockState state, RenderData data)
	{
		List<String> parts = new ArrayList<>();
		if (!(state.getBlock() instanceof BlockPlatformBase block)) return parts;

		EnumPlatformType type = block.getPlatformType();
		EnumSubType subType = BlockPlatformBase.getPlatformSubType(state);
		EnumStyle style = subType.getStyleType();
		CompoundTag nbt = data.get(ModelProperties.NBT);
		// A missing covering key means NONE.
		EnumCovering covering = nbt.contains("covering") ? EnumCovering.byName(nbt.getString("covering")) : EnumCovering.NONE;
		// NONE gives null, so no covering parts are added; S1 gives "lvl-", any other covering
		// "lvl" plus its layer number.
		String level = covering == EnumCovering.NONE ? null : covering == EnumCovering.S1 ? "lvl-" : "lvl" + covering.getLayer();
		// A missing support byte reads as 0, which means legs.
		int support = nbt.getByte("support");
		boolean supported = support % 3 != 2; // 0 legs, 1 post, 2 none; 3 and up also meet a block ahead
		String name = type.getSerializedName() + "/";
		boolean corner = subType.getBaseType() == EnumSubType.EnumBase.CORNER;

		switch (type)
		{
			case FLAT, FLOOR ->
			{
				// FLAT uses only the base type in the base part's name; FLOOR also appends the
				// style.
				parts.add(name + (type == EnumPlatformType.FLAT ? "base_" + subType.getBaseType() : "base_" + subType.getBaseType() + "_" + style));
				// Corner sub-types take the "_corner_" infix between the style and the part name.
				for (String part : subType.getParts()) parts.add(name + style + (corner ? "_corner_" : "_") + part);
				if (level != null) parts.add(name + "covering/" + level + "_" + walkwayShape(style));
				// FLOOR matches only support 0 and 1, so the values 2 and up add no support part
				// here.
				if (type == EnumPlatformType.FLOOR && support == 0) parts.add(name + "support_legs");
				if (type == EnumPlatformType.FLOOR && support == 1) parts.add(name + "support_post_" + (style == EnumStyle.EDGE ? "normal_edge" : corner(style, "extension")));
			}
			case FRAME ->
			{
				parts.add(name + "bar");
				parts.add(name + "support");
				if (level != null) parts.add(name + "covering/" + level);
				// Only a torch type other than NONE adds the brazier pair.
				if (EnumTorchType.byIndex(nbt.getByte("torch")) != EnumTorchType.NONE)
				{
					parts.add(name + "brazier_base");
					parts.add(name + "brazier_fill");
				}
			}
			case RAMP, STAIRS, STEPS ->
			{
				// Corner styles give corner_<style>; every other style gives "normal".
				String shape = corner(style, "normal");
				parts.add(name + style);
				if (type != EnumPlatformType.STAIRS) parts.add(name + "base_" + shape);
				// Legs when support % 3 is 0 and a post when it is 1; support 3 gives legs and
				// support 4 a post.
				if (type != EnumPlatformType.STAIRS && supported) parts.add(name + "support_" + shape + (support % 3 == 0 ? "_legs" : "_post"));
				// RIGHT and LEFT beams end in "_lb" with legs and "_sb" with a post; other styles
				// get no suffix.
				if (type == EnumPlatformType.RAMP && supported) parts.add(name + "support_beam_" + style + (style == EnumStyle.RIGHT || style == EnumStyle.LEFT ? support % 3 == 0 ? "_lb" : "_sb" : ""));
				// Braces depend only on support being 3 or more, so support 5 adds a brace
				// although 5 % 3 = 2 adds no legs, post or beam.
				if (type == EnumPlatformType.RAMP && support >= 3) parts.add(name + "support_brace_" + style);
				if (level != null) parts.add(name + "covering/" + level + "_" + style);
			}
			case SHINGLES, TILES ->
			{
				// A missing edge_type is read as the empty string.
				String edge = nbt.contains("edge_type") ? nbt.getString("edge_type") : "";
				boolean peak = style == EnumStyle.EDGE;
				String ridge = "sides".equals(edge) ? "peak_sides" : "peak";
				// The EDGE style is drawn as a peak: with no edge it is "peak_middle", with edge
				// "sides" it is "peak_sides", and any other style uses its own name.
				String shape = peak ? "peak_" + (edge.isEmpty() ? "middle" : edge) : style.toString();
				parts.add(name + shape);
				if (type == EnumPlatformType.SHINGLES)
				{
					// Peaks use the ridge name for the base; other styles use the corner name or
					// their own name.
					parts.add(name + "base_" + (peak ? ridge : corner(style, style.toString())));
					if (supported) parts.add(name + "support_beam_" + (peak ? ridge : style));
					// A slope's top ("upper") and bottom ("lower") ends cap its beam.
					for (String end : new String[] { "upper", "lower" })
						if (supported && !peak && !corner && edge.contains(end)) parts.add(name + "support_beam_" + style + "_cap_" + end);
				}
				// Covering parts reuse the roof shape in their name.
				if (level != null) parts.add(name + "covering/" + level + "_" + shape);
			}
			// Rise and rail blocks are rails themselves, so their own name is the part family.
			case RISE, RAIL -> addRail(parts, type.getSerializedName(), type, style, covering, level);
		}

		// A rail added to a platform, in the rail's own family of parts.
		if (!type.isAddon() && nbt.contains("railType") && style != EnumStyle.NONE)
			addRail(parts, nbt.getString("railType"), type, style, covering, level);

		return parts;
	}

	private static String corner(EnumStyle style, String other)
	{ return style == EnumStyle.INSIDE || style == EnumStyle.OUTSIDE ? "corner_" + style : other; }

	private static String walkwayShape(EnumStyle style)
	{ return style == EnumStyle.EDGE || style == EnumStyle.MIDDLE ? style.toString() : style + "_corner"; }

	private static void addRail(List<String> parts, String rail, EnumPlatformType type, EnumStyle style, EnumCovering covering, String level)
	{
		boolean tall = style == EnumStyle.RIGHT || style == EnumStyle.LEFT;
		// Shape precedence: roofs first, then "tall" for RIGHT and LEFT, then "ramp_" for
		// inclines, else the walkway shape.
		String shape = type.isRoof() ? "roof" : tall ? style + "_tall" : type.isIncline() ? "ramp_" + style : walkwayShape(style);
		parts.add(rail + "/bar_" + shape);
		// Roof supports are "full" for EDGE, the style name for corners, and "middle" otherwise;
		// non-roof supports take "_extended" only on FLOOR.
		if (type.isRoof()) parts.add(rail + "/support_roof_" + (style == EnumStyle.EDGE ? "full" : style == EnumStyle.INSIDE || style == EnumStyle.OUTSIDE ? style : "middle"));
		else parts.add(rail + "/support_" + shape + (type == EnumPlatformType.FLOOR ? "_extended" : ""));
		// Rail coverings appear only when the covering renders on rails; an incline that is not
		// tall uses "middle_lower".
		if (level != null && covering.renderOnRails())
			parts.add(rail + "/covering/" + (type.isRoof() ? "roof" : level + "_" + (type.isIncline() && !tall ? "middle_lower" : shape)));
	}

	private static String getTexture(String part, CompoundTag nbt, RenderData data)
	{
		IPartData partData = PARTS.get(part);
		// A part missing from PARTS falls back to oak planks.
		String fallback = partData != null ? partData.getDefaultTexture() : "minecraft:block/oak_planks";
		// Covering parts take the dust texture, regardless of their position in the part name.
		if (part.contains("/covering/")) return getTexture(data.get(ModelProperties.TEXTURE_DUST), fallback);
		// The brazier fill texture follows the torch type, and the brazier base always keeps its
		// default texture.
		if (part.equals("frame/brazier_fill")) return Parts.getBrazierFillTexture(EnumTorchType.byIndex(nbt.getByte("torch")));
		if (part.equals("frame/brazier_base")) return fallback;

		// Parts under the added rail's family use the rail textures; all other parts use the base
		// textures.
		boolean isRail = nbt.contains("railType") && part.startsWith(nbt.getString("railType") + "/");
		TextureDual textures = data.get(isRail ? ModelProperties.TEXTURE_RAIL : ModelProperties.TEXTURE_BASE);
		if (textures == null) return fallback;
		// Structural parts, found by substrings in their name, take base() and the rest take
		// over(); "floor/support_legs" takes base().
		boolean frame = part.contains("support") || part.contains("base") || part.contains("sides") || part.contains("strip");
		return getTexture(frame ? textures.base() : textures.over(), fallback);
	}

	private static String getTexture(@Nullable ItemStack stack, String fallback)
	{
		// An empty stack, or an item with no block, uses the fallback; otherwise the block's
		// particle sprite name becomes the texture path.
		if (stack == null || stack.isEmpty()) return fallback;
		Block block = Block.byItem(stack.getItem());
		if (block == Blocks.AIR) return fallback;
		return getParticle(block).contents().name().toString();
	}

	private static TextureAtlasSprite getParticle(Block block)
	{ return Minecraft.getInstance().getBlockRenderer().getBlockModel(block.defaultBlockState()).getParticleIcon(); }

	@Override
	public boolean useAmbientOcclusion()
	{ return true; }

	@Override
	public boolean isGui3d()
	{ return true; }

	@Override
	public boolean usesBlockLight()
	{ return true; }

	@Override
	public boolean isCustomRenderer()
	{ return false; }

	@Override
	public TextureAtlasSprite getParticleIcon()
	{ return getParticle(Blocks.OAK_PLANKS); }

	// The base texture's particle, as getTexture finds it for the parts.
	@Override
	public TextureAtlasSprite getParticleIcon(ModelData extraData)
	{
		RenderData data = extraData.get(ModelProperties.RENDER_DATA);
		TextureDual textures = data == null ? null : data.get(ModelProperties.TEXTURE_BASE);
		// A base stack whose item has no block maps to AIR and also ends at oak planks.
		Block block = textures == null ? Blocks.AIR : Block.byItem(textures.base().getItem());
		return block == Blocks.AIR ? this.getParticleIcon() : getParticle(block);
	}

	@Override
	public ItemTransforms getTransforms()
	{ return ItemTransforms.NO_TRANSFORMS; }

	@Override
	public ItemOverrides getOverrides()
	{ return OVERRIDES; }
}
