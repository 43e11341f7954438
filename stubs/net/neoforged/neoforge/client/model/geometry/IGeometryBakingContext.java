// Stand-in for NeoForge's IGeometryBakingContext: what the model file around a geometry says (its name and textures).
package net.neoforged.neoforge.client.model.geometry;

import net.minecraft.client.resources.model.Material;

public interface IGeometryBakingContext {
    String getModelName();
    boolean hasMaterial(String name);
    Material getMaterial(String name);
}
