// Stand-in for NeoForge's BlockCapability.
package net.neoforged.neoforge.capabilities;

import java.util.*;
import javax.annotation.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public final class BlockCapability<T, C> {
	private static final Map<ResourceLocation, BlockCapability<?, ?>> ALL = new LinkedHashMap<>();
	private final Class<C> contextClass;
	final Map<BlockEntityType<?>, ICapabilityProvider<BlockEntity, C, T>> providers = new HashMap<>();
	private BlockCapability(ResourceLocation name, Class<T> typeClass, Class<C> contextClass) { this.contextClass = contextClass; }
	public static <T, C> BlockCapability<T, C> create(ResourceLocation name, Class<T> typeClass, Class<C> contextClass) {
		return (BlockCapability<T, C>) ALL.computeIfAbsent(name, n -> new BlockCapability<>(n, typeClass, contextClass));
	}
	public static List<BlockCapability<?, ?>> getAll() { return List.copyOf(ALL.values()); }
	public Class<C> contextClass() { return contextClass; }
	@Nullable public T getCapability(Level level, BlockPos pos, @Nullable BlockState state, @Nullable BlockEntity blockEntity, C context) {
		if (blockEntity == null) blockEntity = level.getBlockEntity(pos);
		// Gives null whenever no block entity is found, whereas NeoForge also asks providers
		// registered for the block itself.
		if (blockEntity == null) return null;
		ICapabilityProvider<BlockEntity, C, T> provider = providers.get(blockEntity.getType());
		return provider == null ? null : provider.getCapability(blockEntity, context);
	}
}
