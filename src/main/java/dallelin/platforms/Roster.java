/*
 * Declares named handles for every object this mod registers: data components, blocks, block
 * entity types, items and a menu, each grouped in its own nested class. Registration fills these
 * handles, and other code reads them through get(). Ids repeat across groups, for example
 * "platformer" appears in four of them, because each group lives in a different registry.
 * PLATFORM_MAP links each platform type to its block handle.
 */
package dallelin.platforms;

import com.google.common.collect.ImmutableMap;

import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

import dallelin.core.common.item.ItemWrench;
import dallelin.core.common.setup.RosterDataComponent;
import dallelin.core.common.setup.RosterObject;
import dallelin.platforms.common.block.BlockPlatformBase;
import dallelin.platforms.common.component.TextureDual;
import dallelin.platforms.common.inventory.ContainerPlatFormer;
import dallelin.platforms.common.item.ItemBlockPlatform;
import dallelin.platforms.common.misc.EnumPlatformType;
import dallelin.platforms.common.misc.EnumSubType;
import dallelin.platforms.common.tileentity.TileEntityPlatFormer;
import dallelin.platforms.common.tileentity.TileEntityPlatformFlat;
import dallelin.platforms.common.tileentity.TileEntityPlatformFloor;
import dallelin.platforms.common.tileentity.TileEntityPlatformFrame;
import dallelin.platforms.common.tileentity.TileEntityPlatformIncline;
import dallelin.platforms.common.tileentity.TileEntityPlatformRailing;
import dallelin.platforms.common.tileentity.TileEntityPlatformRoof;

public final class Roster
{
	/**
	 * Both components store their value on the item stack through a persistent codec.
	 */
	public static class Components
	{
		/**
		 * Item texture data, which Registration gives every platform item with TextureDual.DEFAULT
		 * as its default.
		 */
		public static final RosterDataComponent<TextureDual> TEXTURE_DATA = RosterDataComponent.of("textures", builder -> builder.persistent(TextureDual.CODEC));
		/**
		 * Subtype data, registered in Registration but not given a default value there.
		 */
		public static final RosterDataComponent<EnumSubType> SUBTYPE_DATA = RosterDataComponent.of("subtype", builder -> builder.persistent(EnumSubType.CODEC));
	}

	public static class Blocks
	{
		/**
		 * Typed as a plain Block because the platformer is built by BlockPlatFormer rather than
		 * being one of the BlockPlatformBase handles.
		 */
		public static final RosterObject<Block> PLATFORMER = RosterObject.of("platformer");
		public static final RosterObject<BlockPlatformBase> FLAT = RosterObject.of("flat");
		public static final RosterObject<BlockPlatformBase> FLOOR = RosterObject.of("floor");
		public static final RosterObject<BlockPlatformBase> FRAME = RosterObject.of("frame");
		public static final RosterObject<BlockPlatformBase> RAMP = RosterObject.of("ramp");
		public static final RosterObject<BlockPlatformBase> STAIRS = RosterObject.of("stairs");
		public static final RosterObject<BlockPlatformBase> STEPS = RosterObject.of("steps");
		public static final RosterObject<BlockPlatformBase> SHINGLES = RosterObject.of("shingles");
		public static final RosterObject<BlockPlatformBase> TILES = RosterObject.of("tiles");
		public static final RosterObject<BlockPlatformBase> RISE = RosterObject.of("rise");
		public static final RosterObject<BlockPlatformBase> RAIL = RosterObject.of("rail");
		
		/**
		 * Holds all ten platform blocks, keyed by the same EnumPlatformType that each item passes
		 * to ItemBlockPlatform. PLATFORMER is not included. ImmutableMap's builder throws on a
		 * duplicate key when build() runs.
		 */
		public static final ImmutableMap<EnumPlatformType, RosterObject<BlockPlatformBase>> PLATFORM_MAP = ImmutableMap.<EnumPlatformType, RosterObject<BlockPlatformBase>>builder()
				.put(EnumPlatformType.FLAT, FLAT)
				.put(EnumPlatformType.FLOOR, FLOOR)
				.put(EnumPlatformType.FRAME, FRAME)
				.put(EnumPlatformType.RAMP, RAMP)
				.put(EnumPlatformType.STAIRS, STAIRS)
				.put(EnumPlatformType.STEPS, STEPS)
				.put(EnumPlatformType.SHINGLES, SHINGLES)
				.put(EnumPlatformType.TILES, TILES)
				.put(EnumPlatformType.RISE, RISE)
				.put(EnumPlatformType.RAIL, RAIL)
				.build();
	}
	
	/**
	 * Seven types cover the eleven blocks because ramp-like, roof and railing blocks share types.
	 * ROOF is the only id here that matches no block id.
	 */
	public static class Tiles
	{
		public static final RosterObject<BlockEntityType<TileEntityPlatFormer>> PLATFORMER = RosterObject.of("platformer");
		public static final RosterObject<BlockEntityType<TileEntityPlatformFlat>> FLAT = RosterObject.of("flat");
		public static final RosterObject<BlockEntityType<TileEntityPlatformFloor>> FLOOR = RosterObject.of("floor");
		public static final RosterObject<BlockEntityType<TileEntityPlatformFrame>> FRAME = RosterObject.of("frame");
		public static final RosterObject<BlockEntityType<TileEntityPlatformIncline>> RAMP = RosterObject.of("ramp");
		public static final RosterObject<BlockEntityType<TileEntityPlatformRoof>> ROOF = RosterObject.of("roof");
		/**
		 * Under the id "rise", this type is built for both the rise and rail blocks.
		 */
		public static final RosterObject<BlockEntityType<TileEntityPlatformRailing>> RISE = RosterObject.of("rise");
	}
	
	/**
	 * Each platform item has the same id as its block. PLATFORMER is a plain BlockItem with no
	 * texture component.
	 */
	public static class Items
	{
		public static final RosterObject<BlockItem> PLATFORMER = RosterObject.of("platformer");
		public static final RosterObject<ItemBlockPlatform> FLAT = RosterObject.of("flat");
		public static final RosterObject<ItemBlockPlatform> FLOOR = RosterObject.of("floor");
		public static final RosterObject<ItemBlockPlatform> FRAME = RosterObject.of("frame");
		public static final RosterObject<ItemBlockPlatform> RAMP = RosterObject.of("ramp");
		public static final RosterObject<ItemBlockPlatform> STAIRS = RosterObject.of("stairs");
		public static final RosterObject<ItemBlockPlatform> STEPS = RosterObject.of("steps");
		public static final RosterObject<ItemBlockPlatform> SHINGLES = RosterObject.of("shingles");
		public static final RosterObject<ItemBlockPlatform> TILES = RosterObject.of("tiles");
		public static final RosterObject<ItemBlockPlatform> RISE = RosterObject.of("rise");
		public static final RosterObject<ItemBlockPlatform> RAIL = RosterObject.of("rail");
		/**
		 * Its item class comes from the core package rather than from this mod.
		 */
		public static final RosterObject<ItemWrench> WRENCH = RosterObject.of("wrench");
	}
	
	public static class Containers
	{
		/**
		 * The menu for the platformer, whose factory is ContainerProviders.PlatFormer::createMenu.
		 */
		public static final RosterObject<MenuType<ContainerPlatFormer>> PLATFORMER = RosterObject.of("platformer");	
	}
}
