package dallelin.core.common.inventory;

/** A menu that tells the inventory group of each face (by 3D data value); group count means none. */
public interface ISidedMenu
{
	int FACE_BUTTON_BASE = 100;

	byte getSide(int face);

	static int buttonId(int face, int group)
	{ return FACE_BUTTON_BASE + face * 16 + group; }

	static int faceOf(int buttonId)
	{
		int face = (buttonId - FACE_BUTTON_BASE) >> 4;
		return buttonId >= FACE_BUTTON_BASE && face < 6 ? face : -1;
	}
}
