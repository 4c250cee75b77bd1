package reporting

/** A report a screen hands to its [ReportTarget]. */
open class Report
