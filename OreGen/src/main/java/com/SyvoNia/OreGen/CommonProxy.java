/*
 * Lifecycle hooks for the mod proxy: preInit builds the shared Configuration from the suggested
 * config file and then calls Config.readConfig, while init and postInit do nothing. A static
 * helper copies one file's bytes into another.
 */
package com.SyvoNia.OreGen;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class CommonProxy {

	/**
	 * Static so other classes can reach it; it stays null until preInit assigns it.
	 */
	public static Configuration config;

	public void preInit(FMLPreInitializationEvent e)

	{
		config = new Configuration(e.getSuggestedConfigurationFile());
		Config.readConfig();
	
		


		
	}

	public void init(FMLInitializationEvent e)
	{
		

	}
	public void postInit(FMLPostInitializationEvent e)
	{
		
	}
	
	/**
	 * Fills a buffer sized by available() one read at a time, then writes it in a single call; any
	 * exception is printed, not rethrown.
	 */
	public static void copy(File src, File dst){			
		// When both arguments are the same file, nothing is read or written.
		if(!src.equals(null) && !dst.equals(null) && !src.equals(dst)) {
			try (FileInputStream fin = new FileInputStream(src); FileOutputStream fout = new FileOutputStream(dst)) {
				byte[] buffer = new byte[fin.available()];
				for(int i = 0 ; i < buffer.length ; i++) {
					buffer[i] = (byte)fin.read();
				}
				fout.write(buffer);
			} catch(Exception e) {
				e.printStackTrace();
			}
		}
	}

	

	

}
