// Stand-in for Minecraft's LootParams.
package net.minecraft.world.level.storage.loot;

import java.util.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.storage.loot.parameters.*;

public class LootParams {
	public static class Builder {
		private ServerLevel level;
		private final Map<LootContextParam<?>, Object> params = new HashMap<>();
		public Builder(ServerLevel level) { this.level = level; }
		public <T> Builder withParameter(LootContextParam<T> p, T value) { params.put(p, value); return this; }
		/**
		 * A null value leaves any earlier entry in place; Minecraft removes it.
		 */
		public <T> Builder withOptionalParameter(LootContextParam<T> p, T value) { if (value != null) params.put(p, value); return this; }
		public <T> T getOptionalParameter(LootContextParam<T> p) { return (T) params.get(p); }
	}
}
