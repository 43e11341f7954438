// Stand-in for Jade's block tooltip provider.
package snownee.jade.api;

import net.minecraft.resources.ResourceLocation;
import snownee.jade.api.config.IPluginConfig;

public interface IBlockComponentProvider { void appendTooltip(ITooltip tooltip, BlockAccessor accessor, IPluginConfig config); ResourceLocation getUid(); }
