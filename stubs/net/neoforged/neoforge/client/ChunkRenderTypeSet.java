// Stand-in for NeoForge's ChunkRenderTypeSet: a set of chunk render layers, in layer order.
package net.neoforged.neoforge.client;

import java.util.*;
import net.minecraft.client.renderer.RenderType;

public final class ChunkRenderTypeSet implements Iterable<RenderType> {
    private final List<RenderType> types;
    private ChunkRenderTypeSet(List<RenderType> types) { this.types = RenderType.chunkBufferLayers().stream().filter(types::contains).toList(); }
    public static ChunkRenderTypeSet of(RenderType... types) { return new ChunkRenderTypeSet(Arrays.asList(types)); }
    @Override public Iterator<RenderType> iterator() { return types.iterator(); }
}
