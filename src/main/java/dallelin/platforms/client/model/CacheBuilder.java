/*
 * Caches the baked model lists for platform blocks and feeds the platform part models into the
 * shared model-cache base class through one static INSTANCE. preBakeSetup runs the base setup and
 * then requests every model in Parts.MODELS from the baker, and onReload empties the cache.
 * getOrBuildModelList stores lists by block state, render data and render layer, and calls the
 * supplied builder only on a miss.
 */
package dallelin.platforms.client.model;

import com.google.common.collect.HashBasedTable;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Table;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.Material;
import net.minecraft.client.resources.model.ModelBaker;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;

import org.slf4j.Logger;

import dallelin.core.client.model.AbstractModelCacheBuilder;
import dallelin.core.client.model.IPartData;
import dallelin.core.client.model.data.RenderData;
import dallelin.platforms.Platforms;

public final class CacheBuilder extends AbstractModelCacheBuilder
{
	public static CacheBuilder INSTANCE = new CacheBuilder(Platforms.LOGGER);

	private CacheBuilder(Logger log)
	{
		super(log);
	}

	protected void onReload()
	{
		INSTANCE.MODEL_CACHE.clear();
	}

	private static void preload()
	{
		// Requests each location in Parts.MODELS once, so the part models are loaded during the
		// bake setup.
		for (IPartData partData : Parts.MODELS)
		{
			INSTANCE.BAKERY.getModel(partData.getLocation());
		}
	}

	@Override
	public void preBakeSetup(ModelBaker bakery, Function<Material, TextureAtlasSprite> spriteGetter)
	{
		super.preBakeSetup(bakery, spriteGetter);
		preload();
	}

	public static BakedModel get(String part, String key, Direction facing, String particle)
	{
		return INSTANCE.get(part, key, facing, particle, Parts.MODELS);
	}

	protected ImmutableMap<String, String> setTextures(final IPartData partData, final String texture, final String particle)
	{
		// Guava's ImmutableMap.Builder rejects null values, so both texture and particle must be
		// non-null.
		return new ImmutableMap.Builder<String, String>()
			.put("texture", texture)
			.put("particle", particle)
			.build();
	}

	/**
	 * Rows and columns are matched by the equals and hashCode of BlockState and RenderData, and
	 * the inner map is keyed by render layer.
	 */
	private final Table<BlockState, RenderData, HashMap<RenderType, List<BakedModel>>> MODEL_CACHE = HashBasedTable.create();

	List<BakedModel> getOrBuildModelList(BlockState state, RenderData data, RenderType layer, Supplier<List<BakedModel>> builder)
	{
		HashMap<RenderType, List<BakedModel>> layerMap = null;

		if (MODEL_CACHE.contains(state, data))
			layerMap = MODEL_CACHE.get(state, data);

		if (layerMap == null)
		{
			layerMap = new HashMap<>();
			MODEL_CACHE.put(state, data, layerMap);
		}

		List<BakedModel> modelList;

		if (layerMap.containsKey(layer))
			modelList = layerMap.get(layer);
		else
		{
			modelList = builder.get();
			// An empty result is stored as the shared empty list, so later hits return that list
			// while the first call returns the builder's own list.
			layerMap.put(layer, modelList.isEmpty() ? Collections.emptyList() : modelList);
		}

		return modelList;
	}
}
