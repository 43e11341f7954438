// Stand-in for Jade's common-side registration.
package snownee.jade.api;

public interface IWailaCommonRegistration {}
