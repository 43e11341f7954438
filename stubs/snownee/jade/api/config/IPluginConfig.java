// Stand-in for Jade's plugin config.
package snownee.jade.api.config;

import net.minecraft.resources.*;

public interface IPluginConfig { boolean get(ResourceLocation key); }
