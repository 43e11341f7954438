/*
 * Keeps a platform block's materials: a frame/cover texture pair, an optional rail add-on item
 * with its own texture pair, and a covering kind with the block item that supplies its texture.
 * Saving and loading run in two layers: the provider-aware buildNBT/processNBT handle textures and
 * item stacks, then call the one-argument hooks that subclasses extend. getModelRenderData reuses
 * the one-argument buildNBT to give the model the same fields. Sound types and the five tint
 * colours are cached lazily, and each setter clears the cache entries its change affects before
 * refreshing light, the model or client sync.
 */
package dallelin.platforms.common.tileentity;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponentMap;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CarpetBlock;
import net.minecraft.world.level.block.FallingBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.client.model.data.ModelData;

import dallelin.core.SideExecutor;
import dallelin.core.client.ColorHandler;
import dallelin.core.client.model.data.RenderData;
import dallelin.core.common.Function;
import dallelin.core.common.TagHelper;
import dallelin.core.common.UseContext;
import dallelin.core.common.tileentity.TileEntityBase;
import dallelin.platforms.Roster;
import dallelin.platforms.client.model.ModelProperties;
import dallelin.platforms.common.block.BlockPlatformBase;
import dallelin.platforms.common.component.TextureDual;
import dallelin.platforms.common.item.ItemBlockPlatform;
import dallelin.platforms.common.misc.EnumCovering;
import dallelin.platforms.common.misc.EnumPlatformType;

public abstract class TileEntityPlatformBase extends TileEntityBase implements ColorHandler.ITintProvider
{
	/**
	 * Frame (base) and cover (over) texture stacks, saved under "textures" and also exposed as the
	 * TEXTURE_DATA component.
	 */
	private TextureDual textures = TextureDual.EMPTY;
	/**
	 * Holds a single item copied from the rail add-on. An empty stack means the block has no rail.
	 */
	private ItemStack itemRail = ItemStack.EMPTY;
	private ItemStack itemCovering = ItemStack.EMPTY;
	private EnumCovering covering = EnumCovering.NONE;

	// non save data
	private TextureDual textures_rail = TextureDual.EMPTY;
	/**
	 * A null value means the next getSoundType call merges and caches the sound again.
	 */
	private SoundType soundBase = null;
	private SoundType soundRail = null;
	/**
	 * The tint index selects the material: 0 is the frame, 1 the cover, 2 the rail base, 3 the
	 * rail cover and 4 the covering item.
	 */
	private final boolean[] isColorCached = new boolean[5];
	/**
	 * White (0xFFFFFF) is what getTint returns until a colour has been computed for that index.
	 */
	private final int[] materialColor = {0xFFFFFF, 0xFFFFFF, 0xFFFFFF, 0xFFFFFF, 0xFFFFFF};

	TileEntityPlatformBase(BlockEntityType<?> type, BlockPos pos, BlockState state)
	{
		super(type, pos, state);
	}

	protected void buildNBT(CompoundTag nbtTag, HolderLookup.Provider provider)
	{
		// getOrThrow makes saving fail with an exception if the texture pair cannot be encoded.
		// The rail and covering items are written only when they are present.
		nbtTag.put("textures", TextureDual.CODEC.encodeStart(provider.createSerializationContext(NbtOps.INSTANCE), this.textures).getOrThrow());
		if (!this.itemRail.isEmpty()) nbtTag.put("rail_item", this.itemRail.save(provider));
		if (this.covering != EnumCovering.NONE && !this.itemCovering.isEmpty()) nbtTag.put("covering_item", this.itemCovering.save(provider));
		this.buildNBT(nbtTag); // for individual implementation
	}

	/*package*/ void buildNBT(CompoundTag nbtTag)
	{
		// NONE writes no key, which processNBT reads back as NONE.
		if (covering != EnumCovering.NONE) nbtTag.putString("covering", covering.getSerializedName());
	}

	protected void processNBT(CompoundTag nbtTag, HolderLookup.Provider provider)
	{
		// Fall back to the older per-stack texture format when no "textures" entry is present
		if(!nbtTag.contains("textures"))
		{
			var base = ItemStack.parseOptional(provider, nbtTag.getCompound("frame_texture_item"));
			var over = ItemStack.parseOptional(provider, nbtTag.getCompound("cover_texture_item"));

			// A missing key reads as an empty compound, which parses to an empty stack. If both
			// stacks are empty, the current textures stay as they are.
			if(!(base.isEmpty() && over.isEmpty()))
				this.textures = new TextureDual(base, over);
		}
		else
		{
			// If the codec yields neither a result nor a partial result, the current textures are
			// kept.
			TextureDual.CODEC.parse(provider.createSerializationContext(NbtOps.INSTANCE), nbtTag.get("textures"))
				.resultOrPartial()
				.ifPresent(
					textureDual -> {
						this.textures = textureDual;
					});
		}
		// The frame and cover textures may have changed, so their cached sound and colours
		// (indices 0 and 1) are reset.
		this.soundBase = null;
		this.isColorCached[0] = this.isColorCached[1] = false;

		// Without the key, the existing rail is left in place. setRailItem also leaves it in place
		// when the saved item is not an add-on platform.
		if (nbtTag.contains("rail_item")) this.setRailItem(ItemStack.parseOptional(provider, nbtTag.getCompound("rail_item")));
		// This only stores the covering item, mapped through setCoveringTexture(Block). The kind
		// it returns is discarded, because the hook below sets the covering field.
		if (nbtTag.contains("covering") && nbtTag.contains("covering_item")) this.setCoveringTexture(ItemStack.parseOptional(provider, nbtTag.getCompound("covering_item")));

		// Must run after the covering item is restored, because processNBT(nbtTag) only applies
		// "covering" when no saved item was refused.
		this.processNBT(nbtTag); // for individual implementation
		this.flagModelRenderDataForUpdate();
	}

	/*package*/ void processNBT(CompoundTag nbtTag)
	{
		// Example: "covering" is present without "covering_item", so the named kind is kept and
		// getModelRenderData later fills the item from the biome. If both keys are present but the
		// item was refused and itemCovering is empty, the covering becomes NONE.
		this.covering = nbtTag.contains("covering") && (!this.itemCovering.isEmpty() || !nbtTag.contains("covering_item")) ? EnumCovering.byName(nbtTag.getString("covering")) : EnumCovering.NONE;
	}

	@Override
	protected void collectImplicitComponents(DataComponentMap.Builder components) {
		super.collectImplicitComponents(components);
		components.set(Roster.Components.TEXTURE_DATA.get(), this.textures);
	}

	@Override
	protected void applyImplicitComponents(BlockEntity.DataComponentInput components) {
		super.applyImplicitComponents(components);
		// Unlike setTextureInfo, a missing component resets the textures to EMPTY.
		this.textures = components.getOrDefault(Roster.Components.TEXTURE_DATA.get(), TextureDual.EMPTY);
	}

	/**
	 * Copies through a full save/load round trip, so subclass fields carried by the hooks come
	 * along too. Keys the source does not write read back as their defaults, for example 0 for a
	 * byte. Tiles that are not platforms are ignored.
	 */
	public void copySettingsFrom(BlockEntity tile, HolderLookup.Provider provider)
	{
		if (tile instanceof TileEntityPlatformBase)
		{
			CompoundTag nbtTag = new CompoundTag();
			((TileEntityPlatformBase)tile).buildNBT(nbtTag, provider);
			this.processNBT(nbtTag, provider);
		}
	}

	public void setTextureInfo(ItemStack stack)
	{
		// Stacks without the component keep the current textures.
		TextureDual textures = stack.get(Roster.Components.TEXTURE_DATA.get());
		if (textures == null) return;
		this.textures = textures;
		this.soundBase = null;
		this.isColorCached[0] = this.isColorCached[1] = false;
		this.flagModelRenderDataForUpdate();
		Function.syncTile(this);
	}

	public TextureDual getTextures()
	{
		return this.textures;
	}

	public TextureDual getTexturesRail()
	{
		return this.textures_rail;
	}

	/*
	 * Accessor that functions as a derivative of getTextures()
	 */
	public ItemStack getFrameTextureBlock()
	{
		return this.textures.base();
	}

	/*
	 * Accessor that functions as a derivative of getTextures()
	 */
	public ItemStack getCoverTextureBlock()
	{
		return this.textures.over();
	}

	public SoundType getSoundType()
	{
		// Frame sounds supply break, place and hit, and cover sounds supply step and fall; the
		// result is cached until the textures change.
		if (this.soundBase == null) this.soundBase = merge(getSoundType(this.textures.base()), getSoundType(this.textures.over()));
		return this.soundBase;
	}

	public SoundType getRailSound()
	{
		if (this.soundRail == null) this.soundRail = merge(getSoundType(this.textures_rail.base()), getSoundType(this.textures_rail.over()));
		return this.soundRail;
	}

	/**
	 * Returns null for an empty stack, a non-block item or a missing level. merge turns null into
	 * WOOD.
	 */
	private SoundType getSoundType(ItemStack stack)
	{
		SoundType soundType = null;
		if (!stack.isEmpty() && stack.getItem() instanceof BlockItem && this.level != null)
		{
			BlockState state = UseContext.getBlockPlacementStateFor(stack, this.level);
			soundType = state.getSoundType();
		}
		return soundType;
	}

	private SoundType merge(SoundType frame, SoundType cover)
	{
		// Example: if both sounds are the same instance, or both are null, no new SoundType is
		// built; two nulls give WOOD. Otherwise the result uses volume 1 and pitch 1 and mixes the
		// sounds from frame and cover.
		if (frame == cover) return frame != null ? frame : SoundType.WOOD;
		frame = frame != null ? frame : SoundType.WOOD;
		cover = cover != null ? cover : SoundType.WOOD;
		return new SoundType(1.0f, 1.0f, frame.getBreakSound(), cover.getStepSound(), frame.getPlaceSound(), frame.getHitSound(), cover.getFallSound());
	}

	public boolean hasRail()
	{
		return !this.itemRail.isEmpty();
	}

	/**
	 * Resets only rail state, colours and light. Unlike setCovering, it neither flags the model
	 * nor syncs the client.
	 */
	public void removeRail()
	{
		this.itemRail = ItemStack.EMPTY;
		this.textures_rail = TextureDual.EMPTY;
		this.soundRail = null;
		this.isColorCached[2] = this.isColorCached[3] = false;
		this.materialColor[2] = this.materialColor[3] = 0xFFFFFF;
		this.updateLightValue();
	}

	public boolean setRailItem(ItemStack stack)
	{
		// Only add-on platform items are accepted. For a stack of 5, copy().split(1) stores a
		// count of 1 and leaves the caller's stack unchanged. A refused stack returns false and
		// changes nothing.
		if (!stack.isEmpty() && stack.getItem() instanceof ItemBlockPlatform platform && platform.getPlatformType().isAddon())
		{
			this.itemRail = stack.copy().split(1);
			this.textures_rail = stack.getOrDefault(Roster.Components.TEXTURE_DATA.get(), TextureDual.EMPTY);
			this.soundRail = null;
			this.updateLightValue();
			return true;
		}
		return false;
	}

	public ItemStack getRailItem()
	{
		return this.itemRail;
	}

	public EnumPlatformType getRailType()
	{
		// If the stored rail item is no longer an add-on platform, the rail is removed as a side
		// effect and null is returned.
		if (this.hasRail())
		{
			if (!this.itemRail.isEmpty() && this.itemRail.getItem() instanceof ItemBlockPlatform platform && platform.getPlatformType().isAddon())
				return platform.getPlatformType();

			this.removeRail();
		}

		return null;
	}

	public EnumCovering getCovering()
	{
		return this.covering;
	}

	/**
	 * A non-NONE kind leaves the covering item as it is. When the item is empty,
	 * getModelRenderData fills it from the biome.
	 */
	public void setCovering(EnumCovering covering)
	{
		this.covering = covering;
		if (covering == EnumCovering.NONE) this.removeCoveringTexture();
		else
		{
			this.updateLightValue();
			this.flagModelRenderDataForUpdate();
		}
		Function.syncTile(this);
	}

	public void copyCovering(TileEntityPlatformBase tile)
	{
		this.covering = tile.covering;
		// The same ItemStack instance is shared with the other tile, and its cached covering
		// colour is copied with it.
		this.itemCovering = tile.itemCovering;
		this.isColorCached[4] = tile.isColorCached[4];
		this.materialColor[4] = tile.materialColor[4];
		this.updateLightValue();
		this.flagModelRenderDataForUpdate();
		Function.syncTile(this);
	}

	/**
	 * Clears only the item. The covering kind is kept, and the client is not synced here.
	 */
	public void removeCoveringTexture()
	{
		this.itemCovering = ItemStack.EMPTY;
		this.isColorCached[4] = false;
		this.materialColor[4] = 0xFFFFFF;
		this.updateLightValue();
		this.flagModelRenderDataForUpdate();
	}

	/*package*/ boolean canApplyCovering(EnumCovering covering)
	{
		return true;
	}

	/**
	 * On acceptance, stores the stack and clears the covering colour, but leaves the covering
	 * field to the caller. On refusal, it returns NONE and changes nothing.
	 */
	private EnumCovering setCoveringTexture(ItemStack stack, EnumCovering covering)
	{
		if (this.canApplyCovering(covering))
		{
			this.itemCovering = stack;
			this.isColorCached[4] = false;
			this.materialColor[4] = 0xFFFFFF;
			return covering;
		}
		else return EnumCovering.NONE;
	}

	public EnumCovering setCoveringTexture(ItemStack stack)
	{
		if (!stack.isEmpty() && stack.getItem() instanceof BlockItem) return this.setCoveringTexture(((BlockItem)stack.getItem()).getBlock());
		return EnumCovering.NONE;
	}

	private EnumCovering setCoveringTexture(Block block)
	{
		// Snow, sand and falling blocks with blast resistance up to 0.8 become the F3 covering,
		// and carpets become S1. Any other block returns NONE without changing anything.
		if (TagHelper.BLOCKS.isInTag(block, BlockTags.SNOW) || TagHelper.BLOCKS.isInTag(block, BlockTags.SAND) || (block instanceof FallingBlock && block.getExplosionResistance() <= 0.8f)) return this.setCoveringTexture(new ItemStack(block), EnumCovering.F3);
		else if (block instanceof CarpetBlock) return this.setCoveringTexture(new ItemStack(block), EnumCovering.S1);
		else return EnumCovering.NONE;
	}

	/**
	 * Uses the default state's sounds at a pitch from 0.9 to 1.0. A covering item that is not a
	 * block item is cleared instead of played.
	 */
	public void playCoveringSound(Player player, boolean place)
	{
		if (this.level != null && !this.itemCovering.isEmpty() && player != null)
		{
			if (this.itemCovering.getItem() instanceof BlockItem)
			{
				Block block = ((BlockItem)this.itemCovering.getItem()).getBlock();

				if (place) this.level.playSound(player, this.worldPosition, block.defaultBlockState().getSoundType().getPlaceSound(), SoundSource.BLOCKS, 1.0f, this.level.random.nextFloat() * 0.1f + 0.9f);
				else this.level.playSound(player, this.worldPosition, block.defaultBlockState().getSoundType().getBreakSound(), SoundSource.BLOCKS, 1.0f, this.level.random.nextFloat() * 0.1f + 0.9f);
			}
			else this.removeCoveringTexture();
		}
	}

	public ItemStack getCoveringStack()
	{
		return this.itemCovering;
	}

	/**
	 * A covering item that is not a block item is cleared, with a light and model refresh, and air
	 * is returned.
	 */
	public Block getCoveringBlock()
	{
		if (this.itemCovering.getItem() instanceof BlockItem) return ((BlockItem)this.itemCovering.getItem()).getBlock();
		else
		{
			this.removeCoveringTexture();
			return Blocks.AIR;
		}
	}

	public Block getBiomeCovering(Holder<Biome> biomeRegistryEntry)
	{
		Biome biome = biomeRegistryEntry.value();
		// Snow when this position is cold enough to snow, otherwise the biome's top block as given
		// by BlockPlatformBase.
		return biome.coldEnoughToSnow(this.worldPosition) ? Blocks.SNOW_BLOCK : BlockPlatformBase.getBiomeTopBlock(biomeRegistryEntry);
	}

	public void addExtraDrops(List<ItemStack> drops)
	{
		// Adds the stored rail stack itself, not a copy.
		if (this.hasRail()) drops.add(this.itemRail);
	}

	@Override
	public int getTint(int index)
	{
		// Colours are computed only on the client. An index whose material is empty, or that has
		// no level, stays uncached and is retried on every call.
		SideExecutor.runOnClient(() -> () -> {
			if (index >= 0 && index < 5 && !isColorCached[index])
			{
				// Index 4 selects the covering item, 3 and 2 the rail cover and base, 1 the cover,
				// and 0 or anything else the frame.
				ItemStack material = index == 4 ? itemCovering :
					index == 3 ? textures_rail.over() :
					index == 2 ? textures_rail.base() :
					index == 1 ? textures.over() : textures.base();

				if (!material.isEmpty() && level != null)
				{
					this.materialColor[index] = Minecraft.getInstance().getBlockColors()
						.getColor(UseContext.getBlockPlacementStateFor(material, level), level, this.worldPosition, 0);
					this.isColorCached[index] = true;
				}
			}
		});
		// Indices outside 0 to 4 always give white.
		return index >= 0 && index < 5 ? this.materialColor[index] : 0xFFFFFF;
	}

	/*package*/ void updateLightValue()
	{
		if (this.level != null) BlockPlatformBase.updateLighting(this.getBlockState(), this.level, this.worldPosition, this);
	}

	@Override
	public ModelData getModelData()
	{
		// Hands the render data to ModelPlatform through the block entity's model data.
		return ModelData.builder().with(ModelProperties.RENDER_DATA, this.getModelRenderData()).build();
	}

	/**
	 * Builds the model's inputs: "railType" only for a valid add-on rail, the subclass fields
	 * through the hook, and texture entries only when they exist.
	 */
	public RenderData getModelRenderData()
	{
		boolean hasRail = false;
		CompoundTag nbtTag = new CompoundTag();
		if (!this.itemRail.isEmpty() && this.itemRail.getItem() instanceof ItemBlockPlatform platform && platform.getPlatformType().isAddon())
		{
			nbtTag.putString("railType", platform.getPlatformType().getSerializedName());
			hasRail = true;
		}
		this.buildNBT(nbtTag);

		RenderData.Builder builder = RenderData.builder().with(ModelProperties.NBT, nbtTag);

		if (!this.textures.isEmpty()) builder.with(ModelProperties.TEXTURE_BASE, this.textures);

		if (hasRail) builder.with(ModelProperties.TEXTURE_RAIL, this.textures_rail);

		if (this.covering != EnumCovering.NONE)
		{
			// A covering kind with no item takes its block from the biome. If that block maps to
			// no covering, or is refused, the item stays empty and no dust texture is added.
			if (this.itemCovering.isEmpty() && this.level != null) this.setCoveringTexture(this.getBiomeCovering(this.level.getBiome(this.worldPosition)));
			if (!this.itemCovering.isEmpty()) builder.with(ModelProperties.TEXTURE_DUST, this.itemCovering);
		}

		return builder.build();
	}
}
