/*
 * Supplies the composites a server offers; the viewer's Refresh action gets one by adapting the
 * selected server.
 */
package com.talnoro.ghTester.sca.core;

import java.util.List;

public interface SCASyncCompositesProvider {

	List<SCASyncComposite> get();

}
