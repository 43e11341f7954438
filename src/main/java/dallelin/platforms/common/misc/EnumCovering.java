/*
 * Defines covering levels, each with a serialized name, a layer count and a world-reactive flag.
 * The A and F values form separate three-step ladders that increment, decrement and min move
 * along. S1 and NONE sit outside both ladders. byName maps stored names back to values.
 */
package dallelin.platforms.common.misc;

import net.minecraft.util.StringRepresentable;

public enum EnumCovering implements StringRepresentable
{
	NONE(   "0",	0,	true	),

	A1(		"1",	1,	true	),
	A2(		"2",	2,	true	),
	A3(		"3",	3,	true	),

	F1(		"f1",	1,	false	),
	F2(		"f2",	2,	false	),
	F3(		"f3",	3,	false	),

	/**
	 * S1 reports layer 2 but belongs to no ladder, so increment and min leave it unchanged.
	 */
	S1(		"s1",	2,	false	);

	private final String name;
	private final boolean reactive;
	private final byte layer;

	private EnumCovering(String name, int layer, boolean reactive)
	{
		this.name = name;
		this.reactive = reactive;
		this.layer = (byte) layer;
	}

	@Override
	public String getSerializedName() { return this.name; }

	@Override
	public String toString() { return this.name; }

	public boolean isWorldReactive() { return this.reactive; }

	public byte getLayer() { return this.layer; }

	/**
	 * Stops at the top of each ladder, so A3, F3, NONE and S1 return themselves.
	 */
	public EnumCovering increment()
	{
		EnumCovering level;
		switch(this)
		{
			case A1: level = A2; break;
			case A2: level = A3; break;
			case F1: level = F2; break;
			case F2: level = F3; break;
			default: level = this;
		}

		return level;
	}
	/**
	 * The bottom step of each ladder and S1 all fall to NONE; F1 gives NONE, not F1.
	 */
	public EnumCovering decrement()
	{
		EnumCovering level;
		switch(this)
		{
			case A2: level = A1; break;
			case A3: level = A2; break;
			case F2: level = F1; break;
			case F3: level = F2; break;
			default: level = NONE;
		}

		return level;
	}
	public EnumCovering min()
	{
		EnumCovering level;
		switch(this)
		{
			case A1: level = A1; break;
			case A2: level = A1; break;
			case A3: level = A1; break;

			case F1: level = F1; break;
			case F2: level = F1; break;
			case F3: level = F1; break;

			default: level = this;
		}

		return level;
	}
	/**
	 * So canIncrement holds only for A1, A2, F1 and F2, and canDecrement holds for every value
	 * except NONE.
	 */
	public boolean canIncrement() { return this != this.increment(); }
	public boolean canDecrement() { return this != this.decrement(); }

	public boolean renderOnRails() { return this != EnumCovering.S1; }
	public boolean renderSides() { return this != EnumCovering.S1; }

	/**
	 * Unknown or null names match nothing and yield NONE.
	 */
	public static EnumCovering byName(String name)
	{
		for (EnumCovering entry : values())
			if (entry.name.equals(name)) return entry;

		return NONE;
	}
}
