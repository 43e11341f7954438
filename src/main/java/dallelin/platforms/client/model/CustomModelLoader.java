/*
 * Serves the platform model to the client model loading: any location in the platforms namespace
 * whose func_110623_a ends in builtin/platform resolves to ModelPlatform.INSTANCE. On each model
 * bake event, that unbaked model is baked once for every EnumPlatformType value and stored under
 * that type's inventory variant. A resource reload calls CacheBuilder.rebuildCache().
 */
package dallelin.platforms.client.model;

import javax.annotation.Nonnull;

import net.minecraft.client.renderer.model.IBakedModel;
import net.minecraft.client.renderer.model.IUnbakedModel;
import net.minecraft.client.renderer.model.ModelResourceLocation;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelBakeEvent;
import net.minecraftforge.client.model.BasicState;
import net.minecraftforge.client.model.ICustomModelLoader;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.client.model.ModelLoaderRegistry;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import dallelin.platforms.common.misc.EnumPlatformType;

@OnlyIn(Dist.CLIENT)
@Mod.EventBusSubscriber(modid = "platforms", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CustomModelLoader implements ICustomModelLoader
{
	/**
	 * Shared instance through which the static getModel resolves the unbaked model.
	 */
	public static final CustomModelLoader INSTANCE = new CustomModelLoader();

	@Override
	@SuppressWarnings("deprecation")
	public void func_195410_a(@Nonnull IResourceManager irm)
	{
		CacheBuilder.rebuildCache();
	}

	@Override
	public boolean accepts(@Nonnull ResourceLocation modelLocation)
	{
		return modelLocation.func_110624_b().equals("platforms") && modelLocation.func_110623_a().endsWith("builtin/platform");
	}

	@Override
	public IUnbakedModel loadModel(@Nonnull ResourceLocation modelLocation)
	{
		// Only the path suffix is checked here, because accepts has already matched the namespace;
		// if called directly with any other path, the missing model is returned.
		if (modelLocation.func_110623_a().endsWith("builtin/platform")) return ModelPlatform.INSTANCE;

		return ModelLoaderRegistry.getMissingModel();
	}

	@SubscribeEvent
	public static void onModelBakeEvent(ModelBakeEvent event)
	{
		for (EnumPlatformType style : EnumPlatformType.values())
		{
			// The key uses the enum's string form, so a constant that prints as X is stored at
			// platforms:X#inventory; getModel bakes a separate model on every pass.
			event.getModelRegistry().put(new ModelResourceLocation("platforms:" + style, "inventory"), getModel(event.getModelLoader(), "builtin/platform"));
		}
	}

	@SuppressWarnings("deprecation")
	private static IBakedModel getModel(ModelLoader loader, String modelLoc)
	{
		IUnbakedModel model = INSTANCE.loadModel(new ResourceLocation("platforms", modelLoc));
		// Bakes with the model's default state and the loader's default texture getter.
		return model.bake(loader, ModelLoader.defaultTextureGetter(), new BasicState(model.getDefaultState(), false), DefaultVertexFormats.field_176599_b);
	}
}
