// Minecraft stand-in; get() is NeoForge's.
package net.minecraft.core;

import java.util.function.Supplier;

public record Holder<T>(T value) implements Supplier<T> {
	public T get() { return value; }
}
