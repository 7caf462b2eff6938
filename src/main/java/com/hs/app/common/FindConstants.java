package com.hs.app.common;

/**
 * These are game ids 1 to 8. As interface constants they are inlined into callers at compile time,
 * so changing a value requires rebuilding those callers.
 */
public interface FindConstants
{
	public  int 	kAnimalFind     	    	= 		1;   					//Find Animals Game id
	public  int 	kFruitFind	    	    	= 		2;   					//Find Fruits Game id
	public  int 	kAlphabetFind   	    	= 		3;   					//Find Alphabets Game id
	public  int 	kBirdFind     	        	= 		4;   					//Find Birds Game id
	public  int 	kVehicleFind     	    	= 		5;   					//Find Vehicles Game id
	public  int 	kFirstFind     	        	= 		6;
	public  int 	kHindiAlphabetFind     	    = 		7;   					//Find Hindi Alphabets Game id
	public  int 	kSpanishAlphabetFind      	= 		8;   					//Find Spanish Alphabets Game id
}
