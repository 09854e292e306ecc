/*
 * Animation that turns a view about the Y axis from one angle to another. A graphics Camera builds
 * a perspective matrix for each frame, while a Z translation that scales with time moves the view
 * in depth. The Camera is created in initialize, which the framework calls before
 * applyTransformation. The rotation pivots on the vertical line at centerX.
 */
package com.evvivia.nftea.widget;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class Rotate3dAnimation extends Animation {
    private final float mFromDegrees;
    private final float mToDegrees;
    private final float mCenterX;
    private final float mCenterY;
    private final float mDepthZ;
    private final boolean mReverse;
    private Camera mCamera;

    /**
     * 创建一个3D的旋转动画，默认在Y轴旋转
     *
     * @param fromDegrees 开始的角度
     * @param toDegrees   结束的角度
     * @param centerX     轴心x轴的坐标
     * @param centerY     轴心y轴的坐标
     * @param depthZ      深度，在z轴的深度
     * @param reverse     反转z轴位移的方向
     */
    public Rotate3dAnimation(float fromDegrees, float toDegrees, float centerX,float centerY, float depthZ, boolean reverse) {
        this.mFromDegrees = fromDegrees;
        this.mToDegrees = toDegrees;
        this.mCenterX = centerX;
        this.mCenterY = centerY;
        this.mDepthZ = depthZ;
        this.mReverse = reverse;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        mCamera = new Camera();
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        final float fromDegrees = mFromDegrees;
        // Linear in interpolated time: from 0 to 180 at t = 0.5 gives 90 degrees.
        float degrees = fromDegrees + ((mToDegrees - fromDegrees)* interpolatedTime);
        final float centerX = mCenterX;
        final Camera camera = mCamera;
        final Matrix matrix = t.getMatrix();

        //保存先前的矩阵状态，注意save函数与restore函数需配对调用
        camera.save();
        // With depthZ 300 at t = 0.25, the reverse branch translates 75 and the other branch 225,
        // so reverse goes from 0 to depthZ over the run and the other goes from depthZ back to 0.
        if (mReverse) { //Z轴正向移动
            camera.translate(0.0f, 0.0f, mDepthZ * interpolatedTime);
        } else {//Z轴负向移动
            camera.translate(0.0f, 0.0f, mDepthZ * (1.0f - interpolatedTime));
        }

        //开始旋转某个角度。如果进行X轴旋转，则代表翻转的程度，如果Y轴旋转，则代表左右滚动旋转的程度
        camera.rotateY(degrees);

        //将之前camera的操作，设置到matrix中
        camera.getMatrix(matrix);
        // The restore resets the camera to its saved state, so translations and rotations do not
        // pile up from frame to frame.
        camera.restore();

        //以centerX所在的竖直线为轴心翻转
        matrix.preTranslate(-centerX, 0.0f);
        // preTranslate moves the pivot line to x = 0 before the camera matrix is applied, and
        // postTranslate moves it back afterwards; without both, the turn would pivot on the view's
        // left edge.
        matrix.postTranslate(centerX, 0.0f);
    }
}
