// Stand-in for NeoForge's IGeometryBakingContext.
package net.neoforged.neoforge.client.model.geometry;

import net.minecraft.client.resources.model.*;

public interface IGeometryBakingContext {
}
