/*
 * Lists every shape variant of a platform as a style, a base (NORMAL or CORNER) and a list of part
 * names, with the lowercased constant name as its string form. Per-direction variants carry one
 * direction part. Corner variants pair a bottom and a top direction and add "sides", mostly with
 * "strip". Three subsets (walkway, simple and incline) each get an array and a name-keyed map. Two
 * rail helpers decide from an EnumPlatformType whether a rail is allowed and which kind. Index and
 * name lookups fall back to MIDDLE.
 */
package dallelin.platforms.common.misc;

import java.util.Arrays;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

import com.mojang.serialization.Codec;

import net.minecraft.util.StringRepresentable;

public enum EnumSubType implements StringRepresentable
{
	/**
	 * NONE is the only constant with style NONE, and it is left out of all three subsets.
	 */
	NONE        (EnumStyle.NONE,   EnumBase.NORMAL, ""),
	/**
	 * Each row runs north, south, west, east: the unsuffixed constant is the north form and the
	 * _S, _W and _E forms follow.
	 */
	RIGHT       (EnumStyle.RIGHT,  EnumBase.NORMAL, "north"), RIGHT_S  (EnumStyle.RIGHT,  EnumBase.NORMAL, "south"), RIGHT_W  (EnumStyle.RIGHT,  EnumBase.NORMAL, "west"), RIGHT_E  (EnumStyle.RIGHT,  EnumBase.NORMAL, "east"),
	LEFT        (EnumStyle.LEFT,   EnumBase.NORMAL, "north"), LEFT_S  (EnumStyle.LEFT,   EnumBase.NORMAL, "south"), LEFT_W  (EnumStyle.LEFT,   EnumBase.NORMAL, "west"), LEFT_E  (EnumStyle.LEFT,   EnumBase.NORMAL, "east"),
	EDGE        (EnumStyle.EDGE,   EnumBase.NORMAL, "north"), EDGE_S  (EnumStyle.EDGE,   EnumBase.NORMAL, "south"), EDGE_W  (EnumStyle.EDGE,   EnumBase.NORMAL, "west"), EDGE_E  (EnumStyle.EDGE,   EnumBase.NORMAL, "east"),
	MIDDLE      (EnumStyle.MIDDLE, EnumBase.NORMAL, "north"), MIDDLE_S(EnumStyle.MIDDLE, EnumBase.NORMAL, "south"), MIDDLE_W(EnumStyle.MIDDLE, EnumBase.NORMAL, "west"), MIDDLE_E(EnumStyle.MIDDLE, EnumBase.NORMAL, "east"),
	/**
	 * The two letters give the bottom then the top direction, so MIDDLE_NW holds bottom_north,
	 * top_west, sides and strip; straight pairs such as NS and turning pairs such as NW share the
	 * same four-part layout.
	 */
	MIDDLE_NS   (EnumStyle.MIDDLE, EnumBase.CORNER, "bottom_north", "top_south", "sides", "strip"), MIDDLE_WE  (EnumStyle.MIDDLE, EnumBase.CORNER, "bottom_west", "top_east", "sides", "strip"), MIDDLE_SN  (EnumStyle.MIDDLE, EnumBase.CORNER, "bottom_south", "top_north", "sides", "strip"), MIDDLE_EW  (EnumStyle.MIDDLE, EnumBase.CORNER, "bottom_east", "top_west", "sides", "strip"),
	MIDDLE_NW   (EnumStyle.MIDDLE, EnumBase.CORNER, "bottom_north", "top_west", "sides", "strip"), MIDDLE_ES  (EnumStyle.MIDDLE, EnumBase.CORNER, "bottom_east", "top_south", "sides", "strip"), MIDDLE_SE  (EnumStyle.MIDDLE, EnumBase.CORNER, "bottom_south", "top_east", "sides", "strip"), MIDDLE_WN  (EnumStyle.MIDDLE, EnumBase.CORNER, "bottom_west", "top_north", "sides", "strip"),
	MIDDLE_NE   (EnumStyle.MIDDLE, EnumBase.CORNER, "bottom_north", "top_east", "sides", "strip"), MIDDLE_EN  (EnumStyle.MIDDLE, EnumBase.CORNER, "bottom_east", "top_north", "sides", "strip"), MIDDLE_SW  (EnumStyle.MIDDLE, EnumBase.CORNER, "bottom_south", "top_west", "sides", "strip"), MIDDLE_WS  (EnumStyle.MIDDLE, EnumBase.CORNER, "bottom_west", "top_south", "sides", "strip"),
	/**
	 * The single-direction INSIDE and OUTSIDE forms carry only their direction and "sides", with
	 * no "strip", unlike their two-letter forms.
	 */
	INSIDE      (EnumStyle.INSIDE, EnumBase.CORNER, "north", "sides"), INSIDE_S(EnumStyle.INSIDE, EnumBase.CORNER, "south", "sides"), INSIDE_W(EnumStyle.INSIDE, EnumBase.CORNER, "west", "sides"), INSIDE_E(EnumStyle.INSIDE, EnumBase.CORNER, "east", "sides"),
	INSIDE_NS   (EnumStyle.INSIDE, EnumBase.CORNER, "bottom_north", "top_south", "sides", "strip"), INSIDE_WE  (EnumStyle.INSIDE, EnumBase.CORNER, "bottom_west", "top_east", "sides", "strip"), INSIDE_SN  (EnumStyle.INSIDE, EnumBase.CORNER, "bottom_south", "top_north", "sides", "strip"), INSIDE_EW  (EnumStyle.INSIDE, EnumBase.CORNER, "bottom_east", "top_west", "sides", "strip"),
	INSIDE_NW   (EnumStyle.INSIDE, EnumBase.CORNER, "bottom_north", "top_west", "sides", "strip"), INSIDE_ES  (EnumStyle.INSIDE, EnumBase.CORNER, "bottom_east", "top_south", "sides", "strip"), INSIDE_SE  (EnumStyle.INSIDE, EnumBase.CORNER, "bottom_south", "top_east", "sides", "strip"), INSIDE_WN  (EnumStyle.INSIDE, EnumBase.CORNER, "bottom_west", "top_north", "sides", "strip"),
	INSIDE_NE   (EnumStyle.INSIDE, EnumBase.CORNER, "bottom_north", "top_east", "sides", "strip"), INSIDE_EN  (EnumStyle.INSIDE, EnumBase.CORNER, "bottom_east", "top_north", "sides", "strip"), INSIDE_SW  (EnumStyle.INSIDE, EnumBase.CORNER, "bottom_south", "top_west", "sides", "strip"), INSIDE_WS  (EnumStyle.INSIDE, EnumBase.CORNER, "bottom_west", "top_south", "sides", "strip"),
	OUTSIDE     (EnumStyle.OUTSIDE, EnumBase.CORNER, "north", "sides"), OUTSIDE_S(EnumStyle.OUTSIDE, EnumBase.CORNER, "south", "sides"), OUTSIDE_W(EnumStyle.OUTSIDE, EnumBase.CORNER, "west", "sides"), OUTSIDE_E(EnumStyle.OUTSIDE, EnumBase.CORNER, "east", "sides"),
	OUTSIDE_NS  (EnumStyle.OUTSIDE, EnumBase.CORNER, "bottom_north", "top_south", "sides", "strip"), OUTSIDE_WE (EnumStyle.OUTSIDE, EnumBase.CORNER, "bottom_west", "top_east", "sides", "strip"), OUTSIDE_SN (EnumStyle.OUTSIDE, EnumBase.CORNER, "bottom_south", "top_north", "sides", "strip"), OUTSIDE_EW (EnumStyle.OUTSIDE, EnumBase.CORNER, "bottom_east", "top_west", "sides", "strip"),
	OUTSIDE_NW  (EnumStyle.OUTSIDE, EnumBase.CORNER, "bottom_north", "top_west", "sides", "strip"), OUTSIDE_ES (EnumStyle.OUTSIDE, EnumBase.CORNER, "bottom_east", "top_south", "sides", "strip"), OUTSIDE_SE (EnumStyle.OUTSIDE, EnumBase.CORNER, "bottom_south", "top_east", "sides", "strip"), OUTSIDE_WN (EnumStyle.OUTSIDE, EnumBase.CORNER, "bottom_west", "top_north", "sides", "strip"),
	OUTSIDE_NE  (EnumStyle.OUTSIDE, EnumBase.CORNER, "bottom_north", "top_east", "sides", "strip"), OUTSIDE_EN (EnumStyle.OUTSIDE, EnumBase.CORNER, "bottom_east", "top_north", "sides", "strip"), OUTSIDE_SW (EnumStyle.OUTSIDE, EnumBase.CORNER, "bottom_south", "top_west", "sides", "strip"), OUTSIDE_WS (EnumStyle.OUTSIDE, EnumBase.CORNER, "bottom_west", "top_south", "sides", "strip");
	
	public enum EnumStyle implements StringRepresentable
	{
		NONE("none"),
		EDGE("edge"),
		RIGHT("right"),
		LEFT("left"),
		MIDDLE("middle"),
		INSIDE("inside"),
		OUTSIDE("outside");
		
		private final String name;
		
		EnumStyle(String name) { this.name = name; }
		@Override public String getSerializedName() { return this.name; }
		@Override public String toString() { return this.name; }
	}
	
	public enum EnumBase implements StringRepresentable
	{
		NORMAL("normal"),
		CORNER("corner");
		
		private final String name;
		
		EnumBase(String name) { this.name = name; }
		@Override public String getSerializedName() { return this.name; }
		@Override public String toString() { return this.name; }
	}
	
	/**
	 * Keeps every constant except NONE and the RIGHT and LEFT styles: 4 EDGE, 16 MIDDLE, 16 INSIDE
	 * and 16 OUTSIDE, for 52 entries in declaration order.
	 */
	private static final EnumSubType[] WALKWAY_VALUES = Arrays.stream(values()).filter((e) -> e.style != EnumStyle.RIGHT && e.style != EnumStyle.LEFT && e != NONE).toArray(EnumSubType[]::new);
	/**
	 * Only the unsuffixed north forms are included; SIMPLE has EDGE, while INCLINE leaves it out.
	 */
	private static final EnumSubType[] SIMPLE_VALUES = new EnumSubType[]{ RIGHT, LEFT, EDGE, MIDDLE, INSIDE, OUTSIDE };
	private static final EnumSubType[] INCLINE_VALUES = new EnumSubType[]{ RIGHT, LEFT, MIDDLE, INSIDE, OUTSIDE };
	
	/**
	 * Derived from the constant name, so MIDDLE_NW becomes "middle_nw"; renaming a constant
	 * changes its string form and its keys in the lookup maps.
	 */
	private final String name = this.name().toLowerCase(Locale.ROOT);
	private final String[] parts;
	private final EnumStyle style;
	private final EnumBase base;
	
	EnumSubType(EnumStyle style, EnumBase base, String... partNames)
	{
		// The varargs array is kept as given, and getParts returns this same array.
		this.parts = partNames;
		this.style = style;
		this.base = base;
	}
	
	@Override public String getSerializedName() { return this.name; }
	@Override public String toString() { return this.name; }
	public EnumBase getBaseType() { return this.base; }
	public String getStyleName() { return this.style.getSerializedName(); }
	public EnumStyle getStyleType() { return this.style; }
	public String[] getParts() { return this.parts; }
	/**
	 * The sub-type itself plays no part: any sub-type accepts a rail unless the platform type is
	 * RISE or RAIL.
	 */
	public boolean supportsRail(EnumPlatformType subtype) { return !subtype.isAddon(); }
	/**
	 * && binds tighter than ||, so this reads (incline and not exactly RIGHT or LEFT) or roof:
	 * STAIRS with MIDDLE gives true, STAIRS with RIGHT gives false, STAIRS with RIGHT_S gives
	 * true, SHINGLES with RIGHT gives true and FLAT always gives false.
	 */
	public boolean usesSpecialRail(EnumPlatformType subtype) { return subtype.isIncline() && this != RIGHT && this != LEFT || subtype.isRoof(); }
	
	/**
	 * Indexes by declaration order, so 5 gives LEFT (after NONE and the four RIGHT forms); a
	 * negative or too-large index gives MIDDLE.
	 */
	public static EnumSubType byIndex(int meta)
	{
		EnumSubType[] values = EnumSubType.values();
		return (meta >= 0 && meta < values.length) ? values[meta] : MIDDLE;
	}
	
	/**
	 * Matches the constant name ignoring case, so "outside_nw" gives OUTSIDE_NW; unknown or null
	 * names give MIDDLE.
	 */
	public static EnumSubType byName(String name)
	{
		for (EnumSubType entry : values())
			if (entry.name().equalsIgnoreCase(name)) return entry;
			
		return MIDDLE;
	}
	
	/**
	 * These maps must stay below the arrays they stream, because static fields initialize top-down
	 * and an earlier position would see null arrays and fail at class load; keys are the lowercase
	 * names and lookups are case-sensitive.
	 */
	public static final Map<String, EnumSubType> INCLINE_LOOKUP = Arrays.stream(INCLINE_VALUES).collect(Collectors.toMap(EnumSubType::getSerializedName, (v) -> v));
	public static final Map<String, EnumSubType> SIMPLE_LOOKUP = Arrays.stream(SIMPLE_VALUES).collect(Collectors.toMap(EnumSubType::getSerializedName, (v) -> v));
	public static final Map<String, EnumSubType> WALKWAY_LOOKUP = Arrays.stream(WALKWAY_VALUES).collect(Collectors.toMap(EnumSubType::getSerializedName, (v) -> v));
	public static final Codec<EnumSubType> CODEC = StringRepresentable.fromEnum(EnumSubType::values);
	
	/**
	 * All three return the shared arrays, not copies, so callers must not write into them.
	 */
	public static EnumSubType[] getWalkwayValues() { return WALKWAY_VALUES; }
	public static EnumSubType[] getSimpleValues() { return SIMPLE_VALUES; }
	public static EnumSubType[] getInclineValues() { return INCLINE_VALUES; }
}
