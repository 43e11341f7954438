// Stand-in for Minecraft's BakedModel.
package net.minecraft.client.resources.model;

import java.util.*;
import javax.annotation.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.block.model.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.neoforge.client.model.data.*;

public interface BakedModel {
	List<BakedQuad> getQuads(@Nullable BlockState state, @Nullable Direction side, RandomSource rand);
	boolean useAmbientOcclusion();
	boolean isGui3d();
	boolean usesBlockLight();
	boolean isCustomRenderer();
	TextureAtlasSprite getParticleIcon();
	ItemOverrides getOverrides();
	default ItemTransforms getTransforms() { return ItemTransforms.NO_TRANSFORMS; }
	default List<BakedQuad> getQuads(@Nullable BlockState state, @Nullable Direction side, RandomSource rand, ModelData data, @Nullable RenderType renderType) { return getQuads(state, side, rand); }
	default TextureAtlasSprite getParticleIcon(ModelData data) { return getParticleIcon(); }
}
