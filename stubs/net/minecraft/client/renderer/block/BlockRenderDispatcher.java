// Stand-in for Minecraft's BlockRenderDispatcher.
package net.minecraft.client.renderer.block;

import java.util.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class BlockRenderDispatcher {
	private final Map<Block, BakedModel> models = new IdentityHashMap<>();
	public BakedModel getBlockModel(BlockState state) {
		// Builds one model per block, not per state, textured from the block id alone.
		return models.computeIfAbsent(state.getBlock(), block -> {
			ResourceLocation id = BuiltInRegistries.BLOCK.getKey(block), texture = ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "block/" + id.getPath());
			return new SimpleBakedModel(texture, Map.of("particle", new Material(TextureAtlas.LOCATION_BLOCKS, texture).sprite()), BlockModelRotation.X0_Y0);
		});
	}
}
