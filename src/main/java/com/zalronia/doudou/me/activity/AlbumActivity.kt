/*
 * Shows the signed-in user's photo album as a grid of at most six pictures, lets the user add
 * photos from the camera or gallery, and lets them delete photos in edit mode. On start the grid
 * and the preview URL list mLookList are filled from LoginModuleProvider.userInfo, with a
 * placeholder "add" Annex at index 0 whenever fewer than six photos exist. New images go through
 * PicHandle, are uploaded by QiniuFileUpload and handed to meVM.attachAnnex. Deletions go to
 * meVM.delAnnex. The grid and mLookList change only when meVM's attachData and delData LiveData
 * report the result back.
 */
package com.zalronia.doudou.me.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.UriUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.zalronia.doudou.R
import com.zalronia.doudou.base.file.QiniuFileUpload
import com.zalronia.doudou.base.util.ImageLoadUtil
import com.zalronia.doudou.base.weight.crop.PicHandle
import com.zalronia.doudou.business.BaseBusinessActivity
import com.zalronia.doudou.databinding.ActivityAlbumBinding
import com.zalronia.doudou.login.bean.Annex
import com.zalronia.doudou.login.provider.LoginModuleProvider
import com.zalronia.doudou.me.adapter.AlbumAdapter
import com.zalronia.doudou.me.popup.PhotosTypePopup
import com.zalronia.doudou.me.vm.MeVM

class AlbumActivity : BaseBusinessActivity<ActivityAlbumBinding>() {

    /**
     * Deletion clicks are honoured only while this is true; it is flipped together with the
     * adapter's own edit flag by the title bar's right button.
     */
    private var isEditMode = false
    val meVM: MeVM by viewModels()

    // 照片
    private val mAlbumAdapter = AlbumAdapter(mutableListOf())

    // 大图预览集合
    private val mLookList: MutableList<String> = ArrayList()

    //删除项的index
    private var delIndex = -1

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, AlbumActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_album
    }

    /**
     * All setup happens here in one pass: the picture handler, title bar, click listeners, the
     * initial grid from the cached user, then the two LiveData observers that keep the grid and
     * mLookList in step.
     */
    override fun initCreate() {

        // Registered before any pick can start. It uploads any file it receives and attaches the
        // returned URL, the same way the gallery branch does inline. cropFromCamera is called
        // without a callback of its own.
        PicHandle.initActivity(this) { file ->
            if (file != null && UriUtils.file2Uri(file) != null) {
                val imgUri: Uri = UriUtils.file2Uri(file)
                QiniuFileUpload.uploadFile(imgUri) { url ->
                    meVM.attachAnnex(url, null, 1)
                }
            }
        }

        binding.albumBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(view: TitleBar) {
                finish()
            }

            // The mode is chosen by comparing the current right title with the edit label, so the
            // button text itself is the toggle state.
            override fun onRightClick(view: TitleBar) {
                if (binding.albumBar.rightTitle == "编辑") {
                    binding.albumBar.rightTitle = "保存"
                    mAlbumAdapter.setEditMode(true)
                    isEditMode = true
                } else {
                    binding.albumBar.rightTitle = "编辑"
                    mAlbumAdapter.setEditMode(false)
                    isEditMode = false
                }
            }
        })
        binding.albumRv.adapter = mAlbumAdapter
        mAlbumAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val annex = adapter.data[position] as Annex
            // The placeholder tile opens the source chooser. The popup passes true for camera and
            // false for gallery.
            if (annex.isAdd) {
                XPopup.Builder(this).asCustom(PhotosTypePopup(this) { albumType: Boolean ->
                    if (albumType) {
                        //相机
                        XXPermissions.with(this)
                            // 申请单个权限
                            .permission(Permission.CAMERA)
                            .request(object : OnPermissionCallback {
                                override fun onGranted(
                                    permissions: MutableList<String>,
                                    all: Boolean
                                ) {
                                    // The camera is opened only when every requested permission
                                    // was granted.
                                    if (all) {
                                        PicHandle.cropFromCamera()
                                    }
                                }

                                override fun onDenied(
                                    permissions: MutableList<String>,
                                    never: Boolean
                                ) {
                                    // A permanent denial sends the user to the system permission
                                    // screen. Any other denial just shows a toast.
                                    if (never) {
                                        XXPermissions.startPermissionActivity(
                                            this@AlbumActivity,
                                            permissions
                                        )
                                    } else {
                                        ToastUtils.show("获取拍照权限失败")
                                    }
                                }
                            })
                    } else {
                        //存储
                        XXPermissions.with(this)
                            // 申请单个权限
                            .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                            .request(object : OnPermissionCallback {
                                override fun onGranted(
                                    permissions: MutableList<String>,
                                    all: Boolean
                                ) {
                                    if (all) {
                                        // The gallery path uploads the picked file directly in
                                        // this callback. A null file is skipped.
                                        PicHandle.picSelect(this@AlbumActivity) { file ->
                                            //处理图片
                                            file?.let {
                                                val imgUri: Uri = UriUtils.file2Uri(file)
                                                QiniuFileUpload.uploadFile(imgUri) { url ->
                                                    meVM.attachAnnex(url, null, 1)
                                                }
                                            }
                                        }
                                    }
                                }

                                override fun onDenied(
                                    permissions: MutableList<String>,
                                    never: Boolean
                                ) {
                                    if (never) {
                                        XXPermissions.startPermissionActivity(
                                            this@AlbumActivity,
                                            permissions
                                        )
                                    } else {
                                        ToastUtils.show("获取相册权限失败")
                                    }
                                }
                            })
                    }
                }).show()
            } else {
                // Below six photos the placeholder sits at index 0, so adapter positions are one
                // ahead of mLookList. For example, with three photos the grid is [add, p0, p1,
                // p2], and tapping position 2 opens the viewer at index 1.
                if (mLookList.size < 6) {
                    // This guards the shifted index against running past the end of mLookList.
                    if (mLookList.size > position - 1) {
                        XPopup.Builder(this@AlbumActivity)
                            .asImageViewer(
                                view.findViewById(R.id.album_iv),
                                position - 1,
                                mLookList,
                                null,
                                SmartGlideImageLoader()
                            )
                            .show()
                    }
                } else {
                    // With six photos there is no placeholder, so the adapter position is used
                    // directly as the viewer index.
                    if (mLookList.size > position) {
                        XPopup.Builder(this@AlbumActivity)
                            .asImageViewer(
                                view.findViewById(R.id.album_iv),
                                position,
                                mLookList,
                                null,
                                SmartGlideImageLoader()
                            )
                            .show()
                    }
                }
            }
        }
        // 设置item子控件点击事件
        mAlbumAdapter.addChildClickViewIds(R.id.album_iv_del)
        // The delete icon only sends the request. The tile is removed when delData reports back.
        mAlbumAdapter.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            when (view.id) {
                R.id.album_iv_del -> if (isEditMode) {
                    val annex = adapter.data[position] as Annex
                    meVM.delAnnex(annex.id, annex)
                    delIndex = position
                }
            }
        }

        // If no user is cached, the grid stays empty with no placeholder tile.
        LoginModuleProvider.userInfo?.let {
            if (CollectionUtils.isEmpty(it.photos)) {
                // With no photos, the grid shows only the add tile.
                mAlbumAdapter.addData(0, Annex(0, "", "", 1, "", 3, true))
            } else {
                it.photos?.forEach {
                    mLookList.add(ImageLoadUtil.urlTransform(it.attach))
                }
                mAlbumAdapter.setList(it.photos)
                // A full album of six gets no add tile. Fewer than six gets one at the front.
                if (it.photos?.size == 6) {
                } else {
                    mAlbumAdapter.addData(0, Annex(0, "", "", 1, "", 3, true))
                }
            }
        }

        val attachData = meVM.attachData
        // Each successful upload appends its URL to mLookList and its tile to the end of the grid.
        attachData.observe(this) {
            mLookList.add(ImageLoadUtil.urlTransform(it.attach))
            mAlbumAdapter.addData(it)
            // A seventh item can only appear when the placeholder is still at index 0, so dropping
            // index 0 removes the add tile once the album is full.
            if (mAlbumAdapter.data.size > 6) {
                mAlbumAdapter.removeAt(0)
            }
            ToastUtils.show("上传成功")
        }

        val delData = meVM.delData
        // Each confirmed deletion removes the matching URL from mLookList and the tile from the
        // grid.
        delData.observe(this) {
            mLookList.remove(ImageLoadUtil.urlTransform(it.attach))
            mAlbumAdapter.remove(it)
            // If the album was full, no add tile was at the front. One is put back so the freed
            // slot can be filled again.
            if (!mAlbumAdapter.data[0].isAdd) {
                mAlbumAdapter.addData(0, Annex(0, "", "", 1, "", 1, true))
            }
            ToastUtils.show("删除成功")
        }

    }

    /**
     * PicHandle.release() is called before the base onDestroy, while the activity is still alive.
     */
    override fun onDestroy() {
        PicHandle.release()
        super.onDestroy()
    }

}
