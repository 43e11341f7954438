// Stand-in for Jade's common-side registration (the mod registers nothing there).
package snownee.jade.api;

public interface IWailaCommonRegistration {}
