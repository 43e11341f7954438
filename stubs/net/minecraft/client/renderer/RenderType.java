// Stand-in for Minecraft's RenderType: the chunk render layers as named singletons.
package net.minecraft.client.renderer;

import java.util.List;

public class RenderType {
    private static final List<RenderType> CHUNK = List.of(new RenderType("solid"), new RenderType("cutout_mipped"), new RenderType("cutout"), new RenderType("translucent"));
    private final String name;
    protected RenderType(String name) { this.name = name; }
    public static RenderType solid() { return CHUNK.get(0); }
    public static RenderType cutoutMipped() { return CHUNK.get(1); }
    public static RenderType cutout() { return CHUNK.get(2); }
    public static RenderType translucent() { return CHUNK.get(3); }
    public static List<RenderType> chunkBufferLayers() { return CHUNK; }
    @Override public String toString() { return name; }
}
