// Bukkit API stand-in.
package org.bukkit;

public enum Material { AIR, STONE, IRON_HELMET, IRON_CHESTPLATE, IRON_LEGGINGS, IRON_BOOTS, DIAMOND_HELMET }
