/*
 * Bakes part models on demand with per-call textures and a turn to a facing, and caches each
 * result. preBakeSetup must run first with the baker and sprite lookup of a model load; it empties
 * the cache and calls the subclass reload hook. get finds the part by name or location in the
 * given list and asks setTextures for the texture variables. It then bakes a small child model
 * whose parent is the part model, so the part's geometry is reused under the new textures.
 */
package dallelin.core.client.model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import com.google.common.collect.ImmutableMap;
import com.mojang.datafixers.util.Either;
import com.mojang.math.Transformation;

import net.minecraft.client.renderer.block.model.BlockModel;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.BlockModelRotation;
import net.minecraft.client.resources.model.Material;
import net.minecraft.client.resources.model.ModelBaker;
import net.minecraft.client.resources.model.ModelState;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;

import org.slf4j.Logger;

/** Bakes part models retextured and turned to a facing, cached until the next model reload. */
public abstract class AbstractModelCacheBuilder
{
	protected final Logger logger;
	/**
	 * Baker from the latest preBakeSetup; get needs it set before it can bake.
	 */
	protected ModelBaker BAKERY;
	protected Function<Material, TextureAtlasSprite> spriteGetter;
	/**
	 * Baked models keyed by part, texture key, facing and particle, joined with '|'.
	 */
	private final Map<String, BakedModel> cache = new HashMap<>();

	protected AbstractModelCacheBuilder(Logger logger)
	{ this.logger = logger; }

	// Models baked with an older baker are dropped.
	public void preBakeSetup(ModelBaker bakery, Function<Material, TextureAtlasSprite> spriteGetter)
	{
		this.BAKERY = bakery;
		this.spriteGetter = spriteGetter;
		this.cache.clear();
		this.onReload();
	}

	protected abstract void onReload();

	protected abstract ImmutableMap<String, String> setTextures(IPartData partData, String texture, String particle);

	public BakedModel get(String part, String key, Direction facing, String particle, List<IPartData> parts)
	{
		// A null facing or particle becomes the text "null" in the key, so it gets its own entry.
		String cacheKey = part + '|' + key + '|' + facing + '|' + particle;
		BakedModel model = this.cache.get(cacheKey);
		if (model != null) return model;

		IPartData partData = null;
		// The first part whose name, or whose location as a string, equals the part argument wins.
		for (IPartData candidate : parts)
			if (part.equals(candidate.getName()) || part.equals(candidate.getLocation().toString())) { partData = candidate; break; }

		// An unknown part is logged and gives null; nothing is cached, so every later call for it
		// logs again.
		if (partData == null)
		{
			this.logger.warn("Unknown model part: {}", part);
			return null;
		}

		// The key argument reaches setTextures as its texture argument.
		model = this.bake(partData, this.setTextures(partData, key, particle), facing);
		this.cache.put(cacheKey, model);
		return model;
	}

	private BakedModel bake(IPartData partData, Map<String, String> textures, Direction facing)
	{
		// A child of the part model that only sets the texture variables.
		Map<String, Either<Material, String>> textureMap = new HashMap<>();
		// Each texture value is parsed as a resource location on the block atlas; a malformed
		// string throws from parse.
		textures.forEach((name, texture) -> textureMap.put(name, Either.left(new Material(TextureAtlas.LOCATION_BLOCKS, ResourceLocation.parse(texture)))));

		// Only the parent location and the textures are set, with no elements, so the geometry
		// comes from the part model.
		BlockModel child = new BlockModel(partData.getLocation(), List.of(), textureMap, null, null, ItemTransforms.NO_TRANSFORMS, List.of());
		// Links the child to its parent chain through the baker, so it inherits the part model's
		// elements.
		child.resolveParents(this.BAKERY::getModel);

		// bakeUncached skips the baker's own caching; the map above does the caching instead.
		return this.BAKERY.bakeUncached(child, new Turn(rotation(facing), partData.isUvLocked()), this.spriteGetter);
	}

	/** Part models face north: east is a quarter turn about y, up and down tip the model over x. */
	private static BlockModelRotation rotation(Direction facing)
	{
		// With no facing the model stays unturned, as for north.
		if (facing == null) return BlockModelRotation.by(0, 0);
		return switch (facing)
		{
			case EAST -> BlockModelRotation.by(0, 90);
			case SOUTH -> BlockModelRotation.by(0, 180);
			case WEST -> BlockModelRotation.by(0, 270);
			// Up and down turn about x by 270 and 90 degrees; every other value, north included,
			// keeps 0, 0.
			case UP -> BlockModelRotation.by(270, 0);
			case DOWN -> BlockModelRotation.by(90, 0);
			default -> BlockModelRotation.by(0, 0);
		};
	}

	/**
	 * Hands the baker the chosen rotation together with the part's UV-lock flag, so locked parts
	 * keep their textures aligned while turning.
	 */
	private record Turn(BlockModelRotation rotation, boolean uvLocked) implements ModelState
	{
		@Override
		public Transformation getRotation()
		{ return this.rotation.getRotation(); }

		@Override
		public boolean isUvLocked()
		{ return this.uvLocked; }
	}
}
