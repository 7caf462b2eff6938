package com.hs.app.common;

/**
 * Plain data holder. Each field stays null until a caller assigns it.
 */
public class FindItem
{
	public String 	imageName			;								//	Item image   name
	public String 	name				;								//	Item    name
	public Constants.ItemType 	type				;				// 	Item type
	public String sound;											// 	Item    sound
	
}
