<?xml version="1.0" encoding="UTF-8"?>
<!-- Renders <coverage><entry type="..." name="..." covered="n" total="n"/></coverage> as a table of the entries of one report type. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:param name="reportType"/>
  <xsl:output method="html"/>
  <xsl:template match="/coverage">
    <html><body>
      <h3><xsl:value-of select="$reportType"/> Coverage</h3>
      <table border="1">
        <tr><th>Name</th><th>Covered</th><th>Total</th></tr>
        <xsl:for-each select="entry[@type = $reportType]">
          <tr><td><xsl:value-of select="@name"/></td><td><xsl:value-of select="@covered"/></td><td><xsl:value-of select="@total"/></td></tr>
        </xsl:for-each>
      </table>
    </body></html>
  </xsl:template>
</xsl:stylesheet>
