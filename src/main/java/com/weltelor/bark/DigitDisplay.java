/*
 * Draws a string of decimal digits as one pooled object per character, with one DigitSpritePool
 * per digit value. setText hands back the objects from the previous call, then lays out new ones
 * from originX and originY with left, right or centred alignment, and attaches them to parent or
 * to Bark.camera.k(). Position, alignment, spacing and parent only take effect on the next setText
 * call.
 */
package com.weltelor.bark;

import org.anddev.andengine.d.c_2;
import org.anddev.andengine.d.d.b_2;

public final class DigitDisplay {
	private org.anddev.andengine.opengl.c.d.b[] digitImages = new org.anddev.andengine.opengl.c.d.b[10];
	private SpawnHolder[] digits;
	private float originX, originY, offset, totalWidth;
	private boolean rightAligned, centered, attachToScene;
	public float spacing;
	private b_2 parent;
	private DigitSpritePool[] digitPools = new DigitSpritePool[10];
	/**
	 * images needs at least ten entries, with index n used for digit n; a null among the first ten
	 * makes the DigitSpritePool constructor throw IllegalArgumentException.
	 */
	public DigitDisplay(Bark activity, org.anddev.andengine.opengl.c.d.b[] images, int layer)
	{
		this.digitImages[0] = images[0];
		this.digitImages[1] = images[1];
		this.digitImages[2] = images[2];
		this.digitImages[3] = images[3];
		this.digitImages[4] = images[4];
		this.digitImages[5] = images[5];
		this.digitImages[6] = images[6];
		this.digitImages[7] = images[7];
		this.digitImages[8] = images[8];
		this.digitImages[9] = images[9];
		digitPools[0] = new DigitSpritePool(this.digitImages[0], layer);
		digitPools[1] = new DigitSpritePool(this.digitImages[1], layer);
		digitPools[2] = new DigitSpritePool(this.digitImages[2], layer);
		digitPools[3] = new DigitSpritePool(this.digitImages[3], layer);
		digitPools[4] = new DigitSpritePool(this.digitImages[4], layer);
		digitPools[5] = new DigitSpritePool(this.digitImages[5], layer);
		digitPools[6] = new DigitSpritePool(this.digitImages[6], layer);
		digitPools[7] = new DigitSpritePool(this.digitImages[7], layer);
		digitPools[8] = new DigitSpritePool(this.digitImages[8], layer);
		digitPools[9] = new DigitSpritePool(this.digitImages[9], layer);

	}
	
	public final void setPosition(float x, float y)
	{
		originX = x;
		originY = y;
	}
	
	public final float getX()
	{
		return originX;
	}
	
	public final float getY()
	{
		return originY;
	}
	
	/**
	 * Any call sets right alignment and clears centring. The argument is not read.
	 */
	public final void setRightAligned(boolean align)
	{
		rightAligned = true;
		centered = false;
	}
	
	/**
	 * Whichever of setRightAligned and setCentered ran last decides the mode; nothing in the class
	 * clears both flags, so left alignment holds only until one of them is called.
	 */
	public final void setCentered(boolean align)
	{
		centered = true;
		rightAligned = false;
	}
	
	/**
	 * Once set, attachToScene stays true. Digits then go to parent, so setParent must be called
	 * before setText.
	 */
	public final void setAttachToScene(boolean value)
	{
		attachToScene = true;
	}
	
	public final void setParent(b_2 scene)
	{
		parent = scene;
	}
	
	public final float getWidth()
	{
		return totalWidth;
	}
	
	public final float getHeight()
	{
		// Height is read from image 0 alone, whatever digits are shown.
		return digitImages[0].e();
	}
		
	public final void setText(String text)
	{
		int count = text.length();
		char[] chars = text.toCharArray();
		if(digits != null)
		{
			// Objects from the previous call are each passed to c on their own data object before
			// the array is replaced.
			for (int i = 0; i < digits.length; i++)
			{
				digits[i].data.c(digits[i]);
			}
		}
		digits = new SpawnHolder[count];
		offset = 0;
		totalWidth = 0;
		
		if(!rightAligned && !centered)
		{
			for (int i = 0; i < count; i++)
			{
				// Each char goes through Integer.parseInt, so anything other than 0–9, such as a
				// minus sign or a space, throws NumberFormatException partway through the layout.
				int digit = Integer.parseInt("" + chars[i]);
				totalWidth += digitImages[digit].d() + spacing;
				digits[i] = (SpawnHolder) digitPools[digit].c();
				// Left alignment: x is originX plus the summed i() of earlier digits plus one
				// spacing per gap; with i() of 20 and spacing 2, three digits land at originX, +22
				// and +44.
				digits[i].a(originX + offset + (spacing * i), originY);
				offset += digits[i].i();
				if(!digits[i].l())
				{
					if(attachToScene)
					{
						parent.b((c_2) digits[i]);
					}
					else
					{
						Bark.camera.k().b((c_2) digits[i]);					
					}
				}
			}
			// Spacing is added after every digit, so one is taken off to leave n−1 gaps; with no
			// digits the width ends at minus spacing.
			totalWidth -= spacing;
		}
		else
		{
			if(rightAligned)
			{
				for (int i = count - 1; i >= 0; i--)
				{
					int digit = Integer.parseInt("" + chars[i]);
					totalWidth += digitImages[digit].d() + spacing;
					digits[i] = (SpawnHolder) digitPools[digit].c();
					// Right alignment walks from the last char back; with i() of 20, spacing 2 and
					// three digits, they land at originX−64, −42 and −20, so the last one ends at
					// originX.
					digits[i].a(originX - digits[i].i() - offset + (spacing * (i - count + 1)), originY);
					offset += digits[i].i();
					if(!digits[i].l())
					{
						if(attachToScene)
						{
							parent.b((c_2) digits[i]);
						}
						else
						{
							Bark.camera.k().b((c_2) digits[i]);					
						}
					}
				}		
				totalWidth -= spacing;
			}
			else if(centered)
			{
				for (int i = 0; i < count; i++)
				{
					int digit = Integer.parseInt("" + chars[i]);
					totalWidth += digitImages[digit].d() + spacing;
				}
				totalWidth -= spacing;
				// Centred: the width is summed from d() first, then the run starts half of it left
				// of originX, rounded; a width of 64 around originX 100 starts at 68.
				float offsetX = Math.round(originX - totalWidth * 0.5f);
				for (int i = 0; i < count; i++)
				{
					int digit = Integer.parseInt("" + chars[i]);
					digits[i] = (SpawnHolder) digitPools[digit].c();
					digits[i].a(offsetX + offset + (spacing * i), originY);
					offset += digits[i].i();
					if(!digits[i].l())
					{
						if(attachToScene)
						{
							parent.b((c_2) digits[i]);
						}
						else
						{
							Bark.camera.k().b((c_2) digits[i]);					
						}
					}
				}
			}		
		}
	}
}
