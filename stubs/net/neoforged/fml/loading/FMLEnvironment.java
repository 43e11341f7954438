// Stand-in for FML's FMLEnvironment: the side this game runs as (the host sets it).
package net.neoforged.fml.loading;

import net.neoforged.api.distmarker.Dist;

public class FMLEnvironment { public static Dist dist = Dist.CLIENT; }
