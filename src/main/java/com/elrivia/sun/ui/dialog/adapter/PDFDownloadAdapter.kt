/*
 * Lists watermarked PDF entries, each row showing a file name and a download control whose icon,
 * label and color follow the entry's isClicked flag. A tap passes the entry and its position to
 * clickDownload, then redraws the row in the clicked look and sets isClicked on the item itself,
 * so a later rebind keeps that look. getItemHeight measures one empty row for sizing.
 */
package com.elrivia.sun.ui.dialog.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.WatermarkPdfUrls
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.SingleClickListener
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.BaseRecyclerViewHolder

class PDFDownloadAdapter : BaseRecyclerAdapter<WatermarkPdfUrls>() {

    init {
        addDefaultItemType(R.layout.item_pdf_download)
    }

    /**
     * When this is null, a tap still switches the row to the clicked look, but no download is
     * started.
     */
    var clickDownload: ((downloadItem: WatermarkPdfUrls, pos: Int) -> Unit)? = null


    override fun createContentViewHolder(view: View, viewType: Int): BaseRecyclerViewHolder<WatermarkPdfUrls> {
        return PDFDownloadViewHolder(view)
    }

    /**
     * The row is inflated with no parent, so the root's layout_ attributes are ignored, and
     * measured unconstrained; the result is the row's natural height with no data bound.
     */
    fun getItemHeight(context: Context): Int {
        val view = LayoutInflater.from(context).inflate(R.layout.item_pdf_download, null, false)
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        return view.measuredHeight
    }


    inner class PDFDownloadViewHolder(val view: View) : BaseRecyclerViewHolder<WatermarkPdfUrls>(view) {

        private val tvPdfTitle: TextView by lazy { view.findViewById<TextView>(R.id.tvPdfTitle) }

        private val lvDownload: LinearLayout by lazy { view.findViewById<LinearLayout>(R.id.lvDownload) }

        private val ivDownload: ImageView by lazy { view.findViewById<ImageView>(R.id.ivDownload) }

        private val tvDownloadTitle: TextView by lazy { view.findViewById<TextView>(R.id.tvDownloadTitle) }


        override fun bindData(position: Int, data: WatermarkPdfUrls?) {
            super.bindData(position, data)
            data?.let { downloadInfo ->
                tvPdfTitle.text = downloadInfo.fileName

                // For example, isClicked false gives the plain icon, the download-now label and
                // color_26bfbf, while true gives the clicked icon, the download-again label and
                // color_faab0c.
                ivDownload.setBackgroundResource(
                    if (downloadInfo.isClicked) R.drawable.ic_pdf_download_download_clicked else
                        R.drawable.ic_pdf_download_download
                )

                tvDownloadTitle.text = if (downloadInfo.isClicked) "再次下载" else "立即下载"

                tvDownloadTitle.setTextColor(
                    ContextCompat.getColor(
                        tvDownloadTitle.context,
                        if (downloadInfo.isClicked) R.color.color_faab0c else R.color.color_26bfbf)
                )

                // The listener captures the item and position from this bind, and each rebind
                // installs a new one.
                lvDownload.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : SingleClickListener() {
                    override fun onSingleClick(v: View) {
                        clickDownload?.invoke(downloadInfo, position)

                        ivDownload.setBackgroundResource(R.drawable.ic_pdf_download_download_clicked)

                        tvDownloadTitle.text = "再次下载"

                        tvDownloadTitle.setTextColor(ContextCompat.getColor(tvDownloadTitle.context, R.color.color_faab0c))

                        // The flag is kept on the data item, so the clicked state survives view
                        // recycling.
                        downloadInfo.isClicked = true
                    }
                }))
            }
        }
    }
}
