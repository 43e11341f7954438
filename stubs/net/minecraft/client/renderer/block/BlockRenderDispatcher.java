// Stand-in for Minecraft's BlockRenderDispatcher: a block state's model; vanilla art is not loaded, so a block shows its own block/<name> texture.
package net.minecraft.client.renderer.block;

import java.util.IdentityHashMap;
import java.util.Map;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.BlockModelRotation;
import net.minecraft.client.resources.model.Material;
import net.minecraft.client.resources.model.SimpleBakedModel;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockRenderDispatcher {
    private final Map<Block, BakedModel> models = new IdentityHashMap<>();
    public BakedModel getBlockModel(BlockState state) {
        return models.computeIfAbsent(state.getBlock(), block -> {
            ResourceLocation id = BuiltInRegistries.BLOCK.getKey(block), texture = ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "block/" + id.getPath());
            return new SimpleBakedModel(texture, Map.of("particle", new Material(TextureAtlas.LOCATION_BLOCKS, texture).sprite()), BlockModelRotation.X0_Y0);
        });
    }
}
