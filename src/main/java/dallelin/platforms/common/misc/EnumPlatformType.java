/*
 * Lists the ten platform block kinds, each with a lowercase name used as its string form. The
 * kinds fall into families (inclines, roofs and railings) that share a craft amount read from
 * configuration and list each other as alternatives. A type can be found by name, by ordinal or
 * from an item whose block matches one in Roster.Blocks. Name and ordinal lookups fall back to
 * FLAT on unknown input, while the item lookup returns empty.
 */
package dallelin.platforms.common.misc;

import java.util.Arrays;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import net.minecraft.util.StringRepresentable;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

import dallelin.platforms.Configs;
import dallelin.platforms.Roster;

public enum EnumPlatformType implements StringRepresentable
{
	FLAT("flat"),
	FLOOR("floor"),
	FRAME("frame"),
	RAMP("ramp"),
	STAIRS("stairs"),
	STEPS("steps"),
	SHINGLES("shingles"),
	TILES("tiles"),
	RISE("rise"),
	RAIL("rail");
	
	/**
	 * Keyed by the exact lowercase name, so unlike byName it is case-sensitive and yields null on
	 * a miss; toMap throws on duplicate keys, so names must stay unique.
	 */
	public static final Map<String, EnumPlatformType> LOOKUP = Arrays.stream(EnumPlatformType.values()).collect(Collectors.toMap(EnumPlatformType::getSerializedName, (p) -> p));
	
	/**
	 * getAlternatives hands out these arrays themselves, so a write into one changes the result
	 * for every member of that family.
	 */
	private static final EnumPlatformType[] INCLINES = new EnumPlatformType[]{ RAMP, STAIRS, STEPS };
	private static final EnumPlatformType[] ROOFS    = new EnumPlatformType[]{ SHINGLES, TILES };
	private static final EnumPlatformType[] RAILINGS = new EnumPlatformType[]{ RISE, RAIL };
	private static final EnumPlatformType[] EMPTY    = new EnumPlatformType[0];
	
	private final String name;
	
	EnumPlatformType(String name)
	{
		this.name = name;
	}
	
	@Override public String getSerializedName() { return this.name; }
	@Override public String toString() { return this.name; }
	/**
	 * These family tests must agree with the arrays above and the case groups in getCraftAmount;
	 * FLAT, FLOOR and FRAME belong to no family.
	 */
	public boolean isAddon() { return this == RISE || this == RAIL; }
	public boolean isIncline() { return this == RAMP || this == STAIRS || this == STEPS; }
	public boolean isRoof() { return this == SHINGLES || this == TILES; }
	public boolean isInclineOrRoof() { return this.isIncline() || this.isRoof(); }
	public boolean hasAlternatives() { return this.isAddon() || this.isIncline() || this.isRoof(); }
	/**
	 * A type's alternatives include itself: STAIRS gives {RAMP, STAIRS, STEPS}, while FLAT gives
	 * the empty array.
	 */
	public EnumPlatformType[] getAlternatives() { return this.isAddon() ? RAILINGS : this.isIncline() ? INCLINES : this.isRoof() ? ROOFS : EMPTY; }
	/**
	 * The switch has no default, so every new constant needs a case here; the configured value is
	 * read on each call rather than cached.
	 */
	public int getCraftAmount()
	{
		return switch(this)
		{
			case FLAT -> Configs.CRAFTING.baseFlats.get();
			case FLOOR -> Configs.CRAFTING.baseFloors.get();
			case FRAME -> Configs.CRAFTING.baseFrames.get();
			case RAMP, STAIRS, STEPS -> Configs.CRAFTING.baseInclines.get();
			case SHINGLES, TILES -> Configs.CRAFTING.baseRoofs.get();
			case RISE, RAIL -> Configs.CRAFTING.baseRailings.get();
		};
	}
	
	/**
	 * Case-insensitive linear scan, so "Ramp" gives RAMP; an unknown or null name matches nothing
	 * and gives FLAT.
	 */
	public static EnumPlatformType byName(String nm)
	{
		for (EnumPlatformType entry : values())
			if (entry.getSerializedName().equalsIgnoreCase(nm)) return entry;
			
		return FLAT;
	}
	
	/**
	 * Works on declaration order, so reordering constants changes what a stored index means; -1 or
	 * 10 falls back to FLAT.
	 */
	public static EnumPlatformType byIndex(int meta)
	{
		EnumPlatformType[] values = EnumPlatformType.values();
		return (meta >= 0 && meta < values.length) ? values[meta] : FLAT;
	}
	
	/**
	 * Compares the item's block by identity against each registered block, so the Roster entries
	 * must already be resolvable; non-block items and other blocks give empty.
	 */
	public static Optional<EnumPlatformType> findOrFail(Item item)
	{
		if (item instanceof BlockItem blockItem)
		{
			Block block = blockItem.getBlock();
			if (block == Roster.Blocks.FLAT.get()) return Optional.of(FLAT);
			if (block == Roster.Blocks.FLOOR.get()) return Optional.of(FLOOR);
			if (block == Roster.Blocks.FRAME.get()) return Optional.of(FRAME);
			if (block == Roster.Blocks.RAMP.get()) return Optional.of(RAMP);
			if (block == Roster.Blocks.STAIRS.get()) return Optional.of(STAIRS);
			if (block == Roster.Blocks.STEPS.get()) return Optional.of(STEPS);
			if (block == Roster.Blocks.SHINGLES.get()) return Optional.of(SHINGLES);
			if (block == Roster.Blocks.TILES.get()) return Optional.of(TILES);
			if (block == Roster.Blocks.RISE.get()) return Optional.of(RISE);
			if (block == Roster.Blocks.RAIL.get()) return Optional.of(RAIL);
		}
		
		return Optional.empty();
	}
}
