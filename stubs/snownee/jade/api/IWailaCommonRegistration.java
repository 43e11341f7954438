// Stand-in for Jade's common-side.
package snownee.jade.api;

public interface IWailaCommonRegistration {}
