/*
 * Declares the XML-RPC transport that RpcClientFsm works through: set up clients for a host and
 * server type, execute a named method with an argument map, and obtain the map and list containers
 * that callers fill with arguments.
 */
package de.cylalin.nps;

import java.util.List;
import java.util.Map;

public interface IXmlRpcClientWrapper
{
    void initXmlRpcClients(String host,
                           RpcClientNps.ServerType st,
                           int port,
                           int timeoutInSeconds,
                           boolean useSsl,
                           boolean trustAll
                          ) throws Exception;

    void initXmlRpcClient(String host,
                          int port,
                          int timeoutInSeconds,
                          boolean useSsl,
                          boolean trustAll
                         ) throws Exception;

    Object doExecute(String method, RpcClientNps.ServerType srvType, Map args) throws Exception;

    String getState();

    Map getMapContainer();

    List getListContainer();
}
