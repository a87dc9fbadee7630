// Stand-in for the host tool's API.
package com.talnoro.ghTester.results.ui;

public interface ReportView {
}
