// Stand-in for FML's IExtensionPoint: marks objects a mod hands to the loader by type.
package net.neoforged.fml;

public interface IExtensionPoint {}
