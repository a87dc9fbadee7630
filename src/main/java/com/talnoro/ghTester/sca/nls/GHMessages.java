/*
 * Supplies the localized text for the SCA domain connection, the composite list viewer, the sync
 * source factory and the plugin as public static strings. The class's static initializer fills
 * them once, on first use of the class. It then passes the class and a second bundle name to
 * GHMessageIdDecorator.
 */
package com.talnoro.ghTester.sca.nls;

import com.talnoro.common.GHMessageIdDecorator;

import org.eclipse.osgi.util.NLS;

public class GHMessages extends NLS {
	private static final String BUNDLE_NAME = "com.talnoro.ghTester.sca.nls.GHMessages"; //$NON-NLS-1$
	private static final String BUNDLE_MSGIDS = "com.talnoro.ghTester.sca.nls.GHMessageIdentifiers"; //$NON-NLS-1$

	/**
	 * NLS assigns each public static field from the bundle key that matches its exact name, so
	 * renaming a field means renaming its key too.
	 */
	public static String SCAContainerResourceDescriptor_SCADomain;
	public static String SCAContainerResourceDescriptor_SCADomainNewText;
	public static String SCAContainerResourceDescriptor_theConnectionToSCADomain;
	public static String SCAContainerResourceViewer_composites;
	public static String SCAContainerResourceViewer_deselectAll;
	public static String SCAContainerResourceViewer_fetchingComposites;
	public static String SCAContainerResourceViewer_name;
	public static String SCAContainerResourceViewer_pleaseWait;
	public static String SCAContainerResourceViewer_populateComposites;
	public static String SCAContainerResourceViewer_refreshList;
	public static String SCAContainerResourceViewer_scaDomainServer;
	public static String SCAContainerResourceViewer_selectAll;
	public static String SCAContainerResourceViewer_sync;
	public static String SCAContainerResourceViewer_unableToFetchTheAvailableComposites;
	public static String SCAContainerSyncSourceFactory_noBindingInEnvironment;
	public static String SCAPlugin_ritSCAPlugin;

	static {
		NLS.initializeMessages(BUNDLE_NAME, GHMessages.class);
		// Runs only after initializeMessages has filled the fields, so the decorator sees the
		// loaded text.
		GHMessageIdDecorator.decorate(BUNDLE_MSGIDS, GHMessages.class);
	}

	/**
	 * Private so the class is used only through its static fields.
	 */
	private GHMessages() {
	}
}
