package dallelin.core.common.inventory;

/**
 * A menu that tells which inventory group each face of its block is set to. Faces go by their 3D
 * data value (down, up, north, south, west, east); a group equal to the number of groups means
 * none. GuiSidedContainer sends a change as the menu button id {@link #buttonId(int, int)}.
 */
public interface ISidedMenu
{
	int FACE_BUTTON_BASE = 100;

	byte getSide(int face);

	static int buttonId(int face, int group)
	{
		return FACE_BUTTON_BASE + face * 16 + group;
	}

	/**
	 * The face a menu button id names, or -1 when the id is no face button; its group is
	 * {@code (id - FACE_BUTTON_BASE) & 15}.
	 */
	static int faceOf(int buttonId)
	{
		int face = (buttonId - FACE_BUTTON_BASE) >> 4;
		return buttonId >= FACE_BUTTON_BASE && face < 6 ? face : -1;
	}
}
