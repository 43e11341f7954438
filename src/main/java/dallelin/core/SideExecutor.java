package dallelin.core;

import java.util.function.Supplier;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.FMLEnvironment;

/** Runs code for one physical side only; the outer supplier keeps client classes from loading on a server. */
public final class SideExecutor
{
	public static void runOnClient(Supplier<Runnable> task)
	{ if (FMLEnvironment.dist == Dist.CLIENT) task.get().run(); }
}
